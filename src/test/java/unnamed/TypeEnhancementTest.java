package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TypeEnhancementTest {
    static final ClassDescriptor ANY = cls("kotlin.Any"), LIST = cls("kotlin.collections.List"),
            MUTABLE_LIST = cls("kotlin.collections.MutableList");
    static final FlexibleType ANY_T = flex(ANY, ANY);

    static ClassDescriptor cls(String name) {
        return KotlinBuiltIns.INSTANCE.getBuiltInClassByFqName(new FqName(name));
    }

    static SimpleType type(ClassifierDescriptor c, boolean nullable, TypeProjection... args) {
        return KotlinTypeFactory.simpleType(TypeAttributes.EMPTY, c.getTypeConstructor(), Arrays.asList(args), nullable);
    }

    static TypeProjection arg(KotlinType type) {
        return TypeProjections.createProjection(type, Variance.INVARIANT, null);
    }

    // A Java type as Kotlin sees it: lower..upper?
    static FlexibleType flex(ClassDescriptor lower, ClassDescriptor upper, TypeProjection... args) {
        return KotlinTypeFactory.flexibleType(type(lower, false, args), type(upper, true, args));
    }

    static JavaTypeQualifiers q(NullabilityQualifier n, MutabilityQualifier m, boolean notNull, boolean warn) {
        return new JavaTypeQualifiers(n, m, notNull, warn);
    }

    // Qualifiers by depth-first position; positions past the end get none.
    static UnwrappedType enhance(UnwrappedType type, int size, JavaTypeQualifiers... byPosition) {
        EnhancementResult r = ViewHelper.mapJavaType(type, i -> i < byPosition.length && byPosition[i] != null
                ? byPosition[i] : q(null, null, false, false), 0, false);
        assertEquals(size, r.subtreeSize);
        return r.type;
    }

    static SimpleType argLower(KotlinType type, int index) {
        return KotlinTypeFactory.lowerIfFlexible(KotlinTypeFactory.lowerIfFlexible(type.unwrap())
                .getArguments().get(index).getType().unwrap());
    }

    @Test
    public void positionsAreNumberedDepthFirst() {
        ClassDescriptor map = cls("kotlin.collections.MutableMap");
        FlexibleType t = flex(map, cls("kotlin.collections.Map"), arg(ANY_T), arg(flex(MUTABLE_LIST, LIST, arg(ANY_T))));
        assertNull(enhance(t, 4));

        UnwrappedType r = enhance(t, 4, null, null, null, q(NullabilityQualifier.NULLABLE, null, false, false));
        assertSame(t.lowerBound.getArguments().get(0), ((FlexibleType) r).lowerBound.getArguments().get(0));
        assertTrue(argLower(argLower(r, 1), 0).isMarkedNullable());
    }

    @Test
    public void nullabilityQualifiers() {
        FlexibleType r = (FlexibleType) enhance(ANY_T, 1, q(NullabilityQualifier.NULLABLE, null, false, false));
        assertTrue(r.lowerBound.isMarkedNullable());
        r = (FlexibleType) enhance(ANY_T, 1, q(NullabilityQualifier.NOT_NULL, null, false, false));
        assertFalse(r.upperBound.isMarkedNullable());
        r = (FlexibleType) enhance(ANY_T, 1, q(NullabilityQualifier.NOT_NULL, null, true, false));
        assertTrue(r.lowerBound instanceof NotNullTypeParameter);
    }

    @Test
    public void mutabilityQualifiersSwapCollectionClasses() {
        FlexibleType list = flex(MUTABLE_LIST, LIST, arg(ANY_T));
        FlexibleType r = (FlexibleType) enhance(list, 2, q(null, MutabilityQualifier.READ_ONLY, false, false));
        assertSame(LIST.getTypeConstructor(), r.lowerBound.getConstructor());
        assertSame(ANY_T, r.lowerBound.getArguments().get(0).getType());

        FlexibleType readOnly = flex(LIST, LIST, arg(ANY_T));
        r = (FlexibleType) enhance(readOnly, 2, q(null, MutabilityQualifier.MUTABLE, false, false));
        assertSame(LIST.getTypeConstructor(), r.lowerBound.getConstructor());
        assertSame(MUTABLE_LIST.getTypeConstructor(), r.upperBound.getConstructor());
    }

    @Test
    public void forWarningWrapsEnhancementAroundOriginal() {
        TypeEnhancement.TypeWithEnhancement r = (TypeEnhancement.TypeWithEnhancement)
                enhance(ANY_T, 1, q(NullabilityQualifier.NULLABLE, null, false, true));
        assertSame(ANY_T, r.origin);
        assertTrue(((FlexibleType) r.enhancement).lowerBound.isMarkedNullable());
    }

    @Test
    public void rawAndErrorTypes() {
        RawType raw = new RawType(ANY_T.lowerBound, ANY_T.upperBound);
        assertTrue(enhance(raw, 1, q(NullabilityQualifier.NULLABLE, null, false, false)) instanceof RawType);
        assertNull(enhance(new ErrorTypeUtils.ErrorType(), 1, q(NullabilityQualifier.NULLABLE, null, false, false)));
    }

    @Test
    public void starProjectionUnderForceFlexibilityBecomesFlexible() {
        TypeParameterDescriptor e = LIST.getTypeConstructor().getParameters().get(0);
        FlexibleType list = flex(MUTABLE_LIST, LIST, TypeUtils.makeStarProjection(e));
        UnwrappedType r = enhance(list, 2, null, q(NullabilityQualifier.FORCE_FLEXIBILITY, null, false, false));
        TypeProjection a = ((FlexibleType) r).lowerBound.getArguments().get(0);
        assertFalse(a.isStarProjection());
        FlexibleType f = (FlexibleType) a.getType();
        assertFalse(f.lowerBound.isMarkedNullable());
        assertTrue(f.upperBound.isMarkedNullable());
    }

    static final class Param implements ValueParameterDescriptor {
        final ValueParameterDescriptor original;
        final List<Param> overridden;

        Param(ValueParameterDescriptor original, Param... overridden) {
            this.original = original;
            this.overridden = Arrays.asList(overridden);
        }

        public Collection<Param> getOverriddenDescriptors() {
            return overridden;
        }

        public ValueParameterDescriptor getOriginal() {
            return original;
        }
    }

    @Test
    public void toIterableWalksDescriptorsAndIsSameTypeComparesConstructors() {
        Param a = new Param(null), b = new Param(null);
        assertEquals(Arrays.asList(a, b), ViewHelper.kindTwo.toIterable(new Param(null, new Param(a), new Param(b))));

        TypeParameterDescriptor e = LIST.getTypeConstructor().getParameters().get(0);
        ClassDescriptor c = new ClassDescriptor(new FqName("test.C"), Collections.emptyList(),
                Arrays.asList(type(LIST, false, arg(ANY_T)), type(e, false), ANY_T));
        assertEquals(Arrays.asList(LIST, ANY), IterableUtils.toList(ViewHelper.kindOne.toIterable(c)));

        assertTrue(ViewHelper.kindOne.isSameType(LIST.getTypeConstructor(), LIST.getTypeConstructor()));
        assertFalse(ViewHelper.kindOne.isSameType(LIST.getTypeConstructor(), MUTABLE_LIST.getTypeConstructor()));
    }
}
