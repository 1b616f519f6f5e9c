package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;

import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.types.folly.FollyDynamicExtensionConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * One class serving many interfaces. The final kind field picks how the kind-dependent methods
 * behave; methods that ignore kind act the same for every instance.
 */
public final class ViewHelper implements TypeConstructorEquality, MenuCallback, TypeParameterResolver,
        FlexibleTypeDeserializer, NeighborProvider, ReturnTypeProvider, NativeValueConverter, WindowBoundsCalculator {
    /**
     * Set lazily by getInstance to a kind 0 instance.
     */
    public static ViewHelper instance;
    public static final ViewHelper kindOne = new ViewHelper(1);
    public static final ViewHelper kindTwo = new ViewHelper(2);
    public static final ViewHelper kindThree = new ViewHelper(3);
    public static final ViewHelper kindFour = new ViewHelper(4);
    public static final ViewHelper kindFive = new ViewHelper(5);
    public static final ViewHelper kindSix = new ViewHelper(6);
    public static final ViewHelper kindSeven = new ViewHelper(7);
    public static final ViewHelper kindEight = new ViewHelper(8);
    public static final ViewHelper kindNine = new ViewHelper(9);
    public static final NamedKey packageViewDescriptorFactory = new NamedKey("PackageViewDescriptorFactory", 1);
    public static final ViewHelper kindTen = new ViewHelper(10);
    public static final ViewHelper kindEleven = new ViewHelper(11);

    public final int kind;

    /**
     * Always throws. Index 1 names parameter "b"; any other index names "a".
     */
    public static void throwIllegalArgument(int index) {
        Object[] messageArgs = new Object[3];
        if (index != 1) {
            messageArgs[0] = "a";
        } else {
            messageArgs[0] = "b";
        }

        messageArgs[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        messageArgs[2] = "equals";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", messageArgs);
        throw new IllegalArgumentException(message);
    }

    public ViewHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Synchronized so that concurrent first calls still create only one kind 0 instance.
     */
    public static synchronized ViewHelper getInstance() {
        if (instance == null) {
            instance = new ViewHelper(0);
        }
        return instance;
    }

    /**
     * A null in either argument throws IllegalArgumentException naming that argument; otherwise
     * this is plain equals.
     */
    @Override
    public boolean isSameType(TypeConstructor first, TypeConstructor second) {
        if (first == null) {
            throwIllegalArgument(0);
            throw null;
        } else if (second == null) {
            throwIllegalArgument(1);
            throw null;
        } else {
            return first.equals(second);
        }
    }

    @Override
    public void setIgnored(MenuModel descriptor, boolean ignore) {
    }

    @Override
    public KotlinType createCallFunction(TypeProto descriptor, String functionName, SimpleType expressionType, SimpleType returnType) {
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public TypeParameterDescriptor getMemberDescriptor(JavaTypeParameter typeParameter) {
        return null;
    }

    /**
     * Matches toNative: kind 4 converts bytes, kind 5 converts int arrays, and every other kind
     * converts records.
     */
    @Override
    public ReturnType getReturnType() {
        return (this.kind == 4 ? ReturnType.STRING : this.kind == 5 ? ReturnType.INT_ARRAY : ReturnType.MAP);
    }

    /**
     * Kind 2 expects a ValueParameterDescriptor and every other kind a ClassDescriptor; any other
     * value fails the cast.
     */
    @Override
    public Iterable toIterable(Object value) {
        if (this.kind == 2) {
            ValueParameterDescriptor parameter = (ValueParameterDescriptor) value;
            Collection overridden = parameter.getOverriddenDescriptors();
            // Gives one original per overridden parameter, in iteration order.
            ArrayList originals = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(overridden));
            for (ValueParameterDescriptor overriddenParameter : (Collection<ValueParameterDescriptor>) overridden) {
                originals.add(overriddenParameter.getOriginal());
            }
            return originals;
        } else {
            ClassifierDescriptor classifier = (ClassDescriptor) value;
            Collection supertypes = classifier.getTypeConstructor().getSupertypes();
            // Supertypes that map to null are dropped.
            Sequence supertypeClasses = Sequences.mapNotNull(new IterableSequence(1, supertypes), DescriptorFunctions.SUPERTYPE_CLASS);
            return new SequenceIterable(2, supertypeClasses);
        }
    }

    @Override
    public boolean isOptional(MenuModel m) {
        return false;
    }

    /**
     * A null value yields null for every kind, not an empty native value.
     */
    @Override
    public Object toNative(Object value) {
        if (this.kind == 4) {
            byte[] bytes = (byte[]) value;
            return (bytes != null ? FollyDynamicExtensionConverter.INSTANCE.put(bytes) : null);
        } else {
            if (this.kind == 5) {
                int[] ints = (int[]) value;
                if (ints != null) {
                    WritableArray array = Arguments.createArray();

                    // Elements are pushed in array order, so index i of the result matches
                    // ints[i].
                    for (int element : ints) {
                        array.pushInt(element);
                    }

                    return array;
                }
                return null;
            } else {
                Record record = (Record) value;
                return (record != null ? JSValueConverter.convertToJSValue(record, null) : null);
            }
        }
    }

    /**
     * Synchronized because this method both reads and writes the shared INSTANCES map.
     */
    public synchronized CipherSuite getCipherSuite(String javaName) {
        LinkedHashMap<String, CipherSuite> instances = CipherSuite.INSTANCES;
        CipherSuite suite = instances.get(javaName);
        if (suite == null) {
            // the same suite may be known under its TLS_ or its SSL_ name
            String alternateName;
            if (Strings.startsWith(javaName, "TLS_", false)) {
                // Swaps the four-character prefix, so "TLS_X" is looked up as "SSL_X" and the
                // reverse.
                alternateName = "SSL_".concat(javaName.substring(4));
            } else if (Strings.startsWith(javaName, "SSL_", false)) {
                alternateName = "TLS_".concat(javaName.substring(4));
            } else {
                // A name with neither prefix repeats the first lookup and misses again.
                alternateName = javaName;
            }

            suite = instances.get(alternateName);
            if (suite == null) {
                suite = new CipherSuite(javaName);
            }

            // The suite is cached under the requested name, whether it came from the alternate
            // name or is new, so the next call for that name hits at once.
            instances.put(javaName, suite);
        }

        return suite;
    }

    /**
     * Always makes a new suite and replaces any entry already stored under that name.
     */
    public static final CipherSuite cacheSuite(String javaName) {
        CipherSuite suite = new CipherSuite(javaName);
        CipherSuite.INSTANCES.put(javaName, suite);
        return suite;
    }

    /**
     * Starts from the display's app area. Outside multi-window mode, it adds the navigation bar
     * back when the bar sits flush with the bottom or right edge.
     */
    @Override
    public Rect getVisibleRect(Activity activity) {
        Rect rect = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(rect);
        // In multi-window mode the app area is returned unchanged.
        if (!activity.isInMultiWindowMode()) {
            // extend the rect by the navigation bar when it lies along the bottom or the right edge
            Point realSize = new Point();
            display.getRealSize(realSize);
            Resources resources = activity.getResources();
            int navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the resource does not exist, and the bar then counts as
            // zero height.
            int navigationBarHeight = navigationBarId > 0 ? resources.getDimensionPixelSize(navigationBarId) : 0;
            int bottomNavigation = rect.bottom + navigationBarHeight;
            // Example: bottom 1794 plus a bar of 126 equals a real height of 1920, so bottom
            // becomes 1920. A mismatch means the bar is not along this edge.
            if (bottomNavigation == realSize.y) {
                rect.bottom = bottomNavigation;
            } else {
                // The right edge is tried only when the bottom did not match, so at most one side
                // grows.
                int rightNavigation = rect.right + navigationBarHeight;
                if (rightNavigation == realSize.x) {
                    rect.right = rightNavigation;
                }
            }
        }

        return rect;
    }

    /**
     * A view that is not a PointerEventsView counts as AUTO.
     */
    public static PointerEventsConfig getPointerEvents(View view) {
        PointerEvents pointerEvents = view instanceof PointerEventsView
                ? ((PointerEventsView) view).getPointerEvents()
                : PointerEvents.AUTO;

        // For a disabled view, AUTO maps to BOX_NONE and BOX_ONLY maps to NONE. Other values map
        // as they do for an enabled view.
        if (!view.isEnabled()) {
            if (pointerEvents == PointerEvents.AUTO) {
                return PointerEventsConfig.BOX_NONE;
            }
            if (pointerEvents == PointerEvents.BOX_ONLY) {
                return PointerEventsConfig.NONE;
            }
        }
        // Mapping is by ordinal, so reordering the constants of PointerEvents changes the result.
        switch (pointerEvents.ordinal()) {
            case 0:
                return PointerEventsConfig.NONE;
            case 1:
                return PointerEventsConfig.BOX_NONE;
            case 2:
                return PointerEventsConfig.BOX_ONLY;
            case 3:
                return PointerEventsConfig.AUTO;
        }
        BranchErrors.noBranchMatched();
        return null;
    }

    /**
     * Coordinates are local and both edges are inclusive, so a point exactly at width or height
     * counts as inside.
     */
    public static boolean pointInView(View child, float localX, float localY) {
        return 0.0F <= localX && localX <= (float) child.getWidth() &&
                0.0F <= localY && localY <= (float) child.getHeight();
    }

    /**
     * The decision is made at the first pointer slot both handlers track; slots holding -1 are
     * skipped. The other handler's id array must be at least as long as this handler's.
     */
    public static final boolean shouldCancelHandler(GestureEvent handler, GestureEvent other) {
        int[] pointerIds = handler.trackedPointerIds;
        int length = pointerIds.length;
        for (int i = 0; i < length; i++) {
            // only handlers that track a common pointer can cancel each other
            if (pointerIds[i] != -1 && other.trackedPointerIds[i] != -1) {
                // A handler never cancels itself, nor a handler that either side allows to
                // recognize simultaneously.
                if (handler != other && !handler.shouldRecognizeSimultaneously(other) && !other.shouldRecognizeSimultaneously(handler)) {
                    // An awaiting handler, or one in state 4, leaves the decision to
                    // shouldBeCancelledBy; otherwise the other handler cancels it.
                    if (handler.isAwaiting || handler.state == 4) {
                        return handler.shouldBeCancelledBy(other);
                    }
                    return true;
                }
                return false;
            }
        }
        // With no shared pointer there is no cancellation.
        return false;
    }

    /**
     * Returns false for the same handler. Returns true when event's wait-for relations list
     * other's tag; otherwise other decides through shouldRequireToWaitForFailure.
     */
    public static final boolean shouldWaitForHandlerFailure(GestureEvent event, GestureEvent other) {
        if (event == other)
            return false;

        GestureInteractionController controller = event.interactionController;
        if (controller != null) {
            // Relations are keyed by event's tag; a missing entry falls through to other's own
            // check.
            int[] waitForTags = controller.waitForRelations.get(event.tag);
            if (waitForTags != null) {
                for (int waitForTag : waitForTags) {
                    if (waitForTag == other.tag) {
                        return true;
                    }
                }
            }
        }

        return other.shouldRequireToWaitForFailure(event);
    }

    /**
     * Maps a point from parent coordinates into child's local coordinates and writes it to out.
     */
    public static void mapPointToView(float x, float y, ViewGroup parent, View child, PointF out) {
        // Parent scroll is added and the child's position subtracted. Example: x 100, scrollX 20
        // and left 50 give 70.
        float mappedX = x + parent.getScrollX() - child.getLeft();
        float mappedY = y + parent.getScrollY() - child.getTop();

        Matrix matrix = child.getMatrix();
        // The child's transform is undone only when it has one. The static buffers are shared, so
        // calls must not overlap across threads.
        if (!matrix.isIdentity()) {
            float[] coords = GestureHandlerOrchestrator.matrixTransformCoords;
            coords[0] = mappedX;
            coords[1] = mappedY;

            Matrix inverse = GestureHandlerOrchestrator.inverseMatrix;
            matrix.invert(inverse);
            inverse.mapPoints(coords);
            mappedX = coords[0];
            mappedY = coords[1];
        }

        out.set(mappedX, mappedY);
    }

    /**
     * A ViewGroup with no background is a hit only when its parent is a GestureRootView; in every
     * case the point must also lie within the child's bounds.
     */
    public static final boolean isTouchInside(View child, float[] localPoint) {
        boolean isGroup = child instanceof ViewGroup;
        boolean hasBackground = child.getBackground() != null;
        boolean parentIsRoot = child.getParent() instanceof GestureRootView;
        boolean inside = pointInView(child, localPoint[0], localPoint[1]);

        return (!isGroup || hasBackground || parentIsRoot) && inside;
    }

    /**
     * Enhances one simple type and its arguments, numbering type positions depth first. This type
     * takes index and its arguments follow: Map<K, List<V>> numbers Map 0, K 1, List
     * 2, V 3, for a subtree size of 4. A null type in the result means nothing changed.
     */
    public static SimpleResult mapFlexibleType(SimpleType type, QualifierProvider qualifierProvider, int index,
                                               TypeComponentPosition howThisTypeIsUsed,
                                               boolean isBoundOfRaw, boolean isForAnnotationParameter) {
        // When both flags are set, arguments are not enhanced and each adds 0 to the numbering.
        boolean skipArguments = isForAnnotationParameter && isBoundOfRaw;
        if (howThisTypeIsUsed == TypeComponentPosition.INFLEXIBLE && type.getArguments().isEmpty()) {
            return new SimpleResult(null, 1, false);
        }
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        // Returns size 1 even when the type has arguments, so none of them are numbered.
        if (classifier == null) {
            return new SimpleResult(null, 1, false);
        }
        JavaTypeQualifiers qualifiers = qualifierProvider.invoke(index);

        // the collection class the type is mapped to by its mutability qualifier, if any
        ClassifierDescriptor mappedClass;
        mapping:
        {
            if (howThisTypeIsUsed != TypeComponentPosition.INFLEXIBLE && classifier instanceof ClassDescriptor) {
                // A read-only qualifier on a lower bound swaps a mutable collection class for its
                // read-only counterpart. A mutable qualifier on an upper bound does the reverse.
                if (qualifiers.mutability == MutabilityQualifier.READ_ONLY && howThisTypeIsUsed == TypeComponentPosition.FLEXIBLE_LOWER) {
                    ClassDescriptor classDescriptor = (ClassDescriptor) classifier;
                    FqNameUnsafe fqName = DescriptorUtils.getFqName(classDescriptor);
                    if (JavaToKotlinClassMap.mutableToReadOnly.containsKey(fqName)) {
                        FqName readOnlyFqName = JavaToKotlinClassMap.mutableToReadOnly.get(fqName);
                        if (readOnlyFqName != null) {
                            mappedClass = BuiltInsUtils.getBuiltIns(classDescriptor).getBuiltInClassByFqName(readOnlyFqName);
                            break mapping;
                        }
                        Failures.fail(classDescriptor, " is not a mutable collection", "Given class ");
                        return null;
                    }
                }
                if (qualifiers.mutability == MutabilityQualifier.MUTABLE && howThisTypeIsUsed == TypeComponentPosition.FLEXIBLE_UPPER) {
                    ClassDescriptor classDescriptor = (ClassDescriptor) classifier;
                    FqNameUnsafe fqName = DescriptorUtils.getFqName(classDescriptor);
                    if (JavaToKotlinClassMap.readOnlyToMutable.containsKey(fqName)) {
                        mappedClass = ClassMappingUtils.convertReadOnlyToMutable(classDescriptor);
                    } else {
                        mappedClass = null;
                    }
                } else {
                    mappedClass = null;
                }
            } else {
                mappedClass = null;
            }
        }

        Boolean nullability;
        // Inflexible positions never get nullability. NULLABLE makes the type nullable, NOT_NULL
        // makes it not-null, and anything else keeps it as it is.
        if (howThisTypeIsUsed != TypeComponentPosition.INFLEXIBLE) {
            NullabilityQualifier nullabilityQualifier = qualifiers.nullability;
            if (nullabilityQualifier == NullabilityQualifier.NULLABLE) {
                nullability = Boolean.TRUE;
            } else if (nullabilityQualifier == NullabilityQualifier.NOT_NULL) {
                nullability = Boolean.FALSE;
            } else {
                nullability = null;
            }
        } else {
            nullability = null;
        }

        TypeConstructor enhancedConstructor;
        // Without a class remap, the original constructor is kept.
        if (mappedClass == null || (enhancedConstructor = mappedClass.getTypeConstructor()) == null) {
            enhancedConstructor = type.getConstructor();
        }

        // Arguments are numbered starting at the position after this type.
        int nextIndex = index + 1;
        Iterable arguments = type.getArguments();
        Iterable parameters = enhancedConstructor.getParameters();
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = parameters.iterator();
        ArrayList enhancedArguments = new ArrayList<>(Math.min(CollectionUtils.collectionSizeOrDefault(arguments),
                CollectionUtils.collectionSizeOrDefault(parameters)));
        // Pairs arguments with the parameters of the possibly remapped constructor; any surplus on
        // either side is ignored.
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            TypeProjection projection = (TypeProjection) argumentIterator.next();
            TypeParameterDescriptor parameter = (TypeParameterDescriptor) parameterIterator.next();
            EnhancementResult result;
            if (skipArguments) {
                result = new EnhancementResult(0, 6, null);
            } else if (!projection.isStarProjection()) {
                result = mapJavaType(projection.getType().unwrap(), qualifierProvider, nextIndex, isForAnnotationParameter);
            } else if (qualifierProvider.invoke(nextIndex).nullability == NullabilityQualifier.FORCE_FLEXIBILITY) {
                UnwrappedType unwrapped = projection.getType().unwrap();
                result = new EnhancementResult(1, 6, KotlinTypeFactory.flexibleType(
                        KotlinTypeFactory.lowerIfFlexible(unwrapped).makeNullableAsSpecified(false),
                        KotlinTypeFactory.upperIfFlexible(unwrapped).makeNullableAsSpecified(true)));
            } else {
                result = new EnhancementResult(1, 6, null);
            }

            // Skips past this argument's whole subtree so the next sibling gets the right number.
            nextIndex += result.subtreeSize;
            KotlinType enhancedType = result.type;
            TypeProjectionBase enhancedProjection;
            if (enhancedType != null) {
                enhancedProjection = TypeProjections.createProjection(enhancedType, projection.getProjectionKind(), parameter);
            } else if (mappedClass != null && !projection.isStarProjection()) {
                enhancedProjection = TypeProjections.createProjection(projection.getType(), projection.getProjectionKind(), parameter);
            } else {
                enhancedProjection = mappedClass != null ? TypeUtils.makeStarProjection(parameter) : null;
            }

            enhancedArguments.add(enhancedProjection);
        }

        int subtreeSize = nextIndex - index;
        // When nothing changed at this level or below, only the size is reported, with no type.
        if (mappedClass == null && nullability == null) {
            boolean anyArgumentEnhanced = false;
            for (TypeProjection enhanced : (ArrayList<TypeProjection>) enhancedArguments) {
                if (enhanced != null) {
                    anyArgumentEnhanced = true;
                    break;
                }
            }
            if (!anyArgumentEnhanced) {
                return new SimpleResult(null, subtreeSize, false);
            }
        }

        Annotations annotations = type.getAnnotations();
        AnnotationsImpl mutabilityAnnotation = mappedClass == null ? null : EnhancedTypeAnnotations.MUTABILITY;
        AnnotationsImpl nullabilityAnnotation = nullability == null ? null : EnhancedTypeAnnotations.NULLABILITY;
        // Collects the original annotations plus a marker for each change made; a single part is
        // used directly.
        ArrayList presentAnnotations = ArrayUtils.listOfNotNull(
                new Annotations[]{annotations, mutabilityAnnotation, nullabilityAnnotation});
        int size = presentAnnotations.size();
        if (size != 0) {
            TypeAttributes attributes = TypeAttributesUtils.toDefaultAttributes(size != 1
                    ? new AnnotationsImpl(1, IterableUtils.toList(presentAnnotations))
                    : (Annotations) IterableUtils.single(presentAnnotations));
            Iterable originalArguments = type.getArguments();
            Iterator enhancedIterator = enhancedArguments.iterator();
            Iterator originalIterator = originalArguments.iterator();
            ArrayList mergedArguments = new ArrayList<>(Math.min(CollectionUtils.collectionSizeOrDefault(enhancedArguments),
                    CollectionUtils.collectionSizeOrDefault(originalArguments)));
            while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
                TypeProjection enhancedProjection = (TypeProjection) enhancedIterator.next();
                TypeProjection original = (TypeProjection) originalIterator.next();
                // A null entry keeps the original argument.
                if (enhancedProjection != null) {
                    original = enhancedProjection;
                }
                mergedArguments.add(original);
            }
            // An explicit nullability overrides whether the original type was marked nullable.
            SimpleType enhancedType = KotlinTypeFactory.simpleType(attributes, enhancedConstructor, mergedArguments,
                    nullability != null ? nullability.booleanValue() : type.isMarkedNullable());
            SimpleType resultType = qualifiers.definitelyNotNull ? new NotNullTypeParameter(enhancedType) : enhancedType;
            // Warnings are flagged only when nullability actually changed.
            boolean forWarnings = nullability != null && qualifiers.forWarning;
            return new SimpleResult(resultType, subtreeSize, forWarnings);
        }
        Errors.error("At least one Annotations object expected");
        return null;
    }

    /**
     * Enhances a whole Java type. Error types are left unchanged and take one position.
     */
    public static EnhancementResult mapJavaType(UnwrappedType javaType, QualifierProvider qualifierProvider, int index, boolean isForAnnotationParameter) {
        boolean isError = ErrorTypeUtils.isError(javaType);
        UnwrappedType enhanced = null;
        if (isError)
            return new EnhancementResult(1, 6, null);

        if (javaType instanceof FlexibleType) {
            boolean isRaw = javaType instanceof RawType;
            FlexibleType flexibleType = (FlexibleType) javaType;
            SimpleType upperBound = flexibleType.upperBound;
            SimpleType lowerBound = flexibleType.lowerBound;

            // Both bounds start at the same number, so the result's subtree size is taken from the
            // lower bound.
            SimpleResult lowerResult = mapFlexibleType(lowerBound, qualifierProvider, index, TypeComponentPosition.FLEXIBLE_LOWER, isRaw, isForAnnotationParameter);
            SimpleResult upperResult = mapFlexibleType(upperBound, qualifierProvider, index, TypeComponentPosition.FLEXIBLE_UPPER, isRaw, isForAnnotationParameter);
            SimpleType enhancedUpper = upperResult.type;
            SimpleType enhancedLower = lowerResult.type;

            // If neither bound changed, enhanced stays null.
            if (enhancedLower != null || enhancedUpper != null) {
                // Without warnings, changed bounds replace the originals, and a raw type stays
                // raw.
                if (!lowerResult.forWarnings && !upperResult.forWarnings) {
                    if (isRaw) {
                        if (enhancedLower == null) {
                            enhancedLower = lowerBound;
                        }
                        enhanced = new RawType(enhancedLower, enhancedUpper != null ? enhancedUpper : upperBound);
                    } else {
                        if (enhancedLower == null) {
                            enhancedLower = lowerBound;
                        }
                        enhanced = KotlinTypeFactory.flexibleType(enhancedLower, enhancedUpper != null ? enhancedUpper : upperBound);
                    }
                } else {
                    // For warnings, the enhancement is wrapped around the original type instead.
                    // If the upper bound is unchanged, the lower bound alone is the enhancement.
                    UnwrappedType enhancement = enhancedLower;
                    if (enhancedUpper != null) {
                        enhancement = KotlinTypeFactory.flexibleType(enhancedLower != null ? enhancedLower : enhancedUpper, enhancedUpper);
                    }
                    enhanced = TypeEnhancement.wrapEnhancement(javaType, enhancement);
                }
            }
            return new EnhancementResult(lowerResult.subtreeSize, 6, enhanced);
        }

        if (javaType instanceof SimpleType) {
            // A simple type is enhanced in the inflexible position.
            SimpleResult result = mapFlexibleType((SimpleType) javaType, qualifierProvider, index, TypeComponentPosition.INFLEXIBLE, false, isForAnnotationParameter);
            UnwrappedType enhancedType = result.type;
            UnwrappedType wrapped = result.forWarnings ? TypeEnhancement.wrapEnhancement(javaType, enhancedType) : enhancedType;
            return new EnhancementResult(result.subtreeSize, 6, wrapped);
        }

        BranchErrors.noBranchMatched();
        return null;
    }

    /**
     * Creates a kind 13 instance.
     */
    public ViewHelper() {
        kind = 13;
    }
}
