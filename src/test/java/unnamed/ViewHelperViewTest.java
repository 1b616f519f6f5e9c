package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ViewHelper.*;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.types.folly.FollyDynamicExtensionConverter;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class ViewHelperViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cipherSuiteFoundUnderOtherPrefixAndCached() {
        ViewHelper helper = new ViewHelper(0);
        CipherSuite ssl = cacheSuite("SSL_X");
        assertSame(ssl, helper.getCipherSuite("TLS_X"));
        assertSame(ssl, CipherSuite.INSTANCES.get("TLS_X"));
        CipherSuite unknown = helper.getCipherSuite("Z");
        CipherSuite replaced = cacheSuite("Z");
        assertNotSame(unknown, replaced);
        assertSame(replaced, helper.getCipherSuite("Z"));
    }

    @Test
    public void visibleRectGrowsByNavigationBarAtBottomOrRight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowDisplay display = shadowOf(activity.getWindowManager().getDefaultDisplay());
        int bar = 48; // navigation_bar_height at mdpi
        display.setWidth(300);
        display.setHeight(400);
        display.setRealWidth(300 + bar);
        display.setRealHeight(400 + bar);
        assertEquals(new Rect(0, 0, 300, 400 + bar), kindOne.getVisibleRect(activity));
        display.setRealHeight(420);
        assertEquals(new Rect(0, 0, 300 + bar, 400), kindOne.getVisibleRect(activity));
        shadowOf(activity).setInMultiWindowMode(true);
        assertEquals(new Rect(0, 0, 300, 400), kindOne.getVisibleRect(activity));
    }

    static class EventsView extends View implements PointerEventsView {
        final PointerEvents events;
        EventsView(Context context, PointerEvents events) { super(context); this.events = events; }
        @Override public PointerEvents getPointerEvents() { return events; }
    }

    @Test
    public void pointerEventsMapForEnabledAndDisabledViews() {
        String[] disabled = {"NONE", "BOX_NONE", "NONE", "BOX_NONE"};
        for (PointerEvents events : PointerEvents.values()) {
            View view = new EventsView(context, events);
            assertEquals(PointerEventsConfig.valueOf(events.name()), getPointerEvents(view));
            view.setEnabled(false);
            assertEquals(disabled[events.ordinal()], getPointerEvents(view).name());
        }
        assertEquals(PointerEventsConfig.AUTO, getPointerEvents(new View(context)));
    }

    @Test
    public void pointsOnTheEdgesAreInside() {
        View view = new View(context);
        view.layout(0, 0, 10, 10);
        assertTrue(isTouchInside(view, new float[] {10, 0}) && pointInView(view, 0, 10));
        assertFalse(pointInView(view, 10.5f, 5));
    }

    @Test
    public void pointMapsThroughScrollPositionAndTransform() {
        FrameLayout parent = new FrameLayout(context);
        parent.scrollTo(20, 10);
        View child = new View(context);
        child.layout(50, 30, 150, 130);
        child.setPivotX(0);
        child.setScaleX(2);
        PointF out = new PointF();
        mapPointToView(100, 40, parent, child, out);
        assertEquals(new PointF(35, 20), out);
    }

    private final GestureInteractionController relations = new GestureInteractionController();
    private final GestureEvent a = event(1);
    private final GestureEvent b = event(2);

    private GestureEvent event(int tag) {
        GestureEvent event = new GestureEvent();
        event.tag = tag;
        event.interactionController = relations;
        return event;
    }

    @Test
    public void handlersSharingAPointerCancelAsRelated() {
        a.trackedPointerIds[1] = 7;
        assertFalse(shouldCancelHandler(a, b));
        b.trackedPointerIds[1] = 8;
        assertTrue(shouldCancelHandler(a, b));
        assertFalse(shouldCancelHandler(a, a));
        a.state = 4;
        assertFalse(shouldCancelHandler(a, b));
        relations.cancelledByRelations.put(1, new int[] {2});
        assertTrue(shouldCancelHandler(a, b));
        relations.simultaneousRelations.put(2, new int[] {1});
        assertFalse(shouldCancelHandler(a, b));
    }

    @Test
    public void waitForRelationsDecideWaitingForFailure() {
        assertFalse(shouldWaitForHandlerFailure(a, a));
        assertFalse(shouldWaitForHandlerFailure(a, b));
        relations.waitForRelations.put(1, new int[] {5, 2});
        assertTrue(shouldWaitForHandlerFailure(a, b));
        assertFalse(shouldWaitForHandlerFailure(b, a));
        relations.blockingRelations.put(1, new int[] {2});
        assertTrue(shouldWaitForHandlerFailure(b, a));
    }

    static class Point implements Record {
        String name = "p";
        int x = 3;
    }

    @Test
    public void toNativeConvertsByKind() {
        byte[] bytes = {1, 2};
        assertSame(bytes, FollyDynamicExtensionConverter.INSTANCE.get((String) kindFour.toNative(bytes)));
        assertEquals(List.of(3, 1, 2), kindFive.toNative(new int[] {3, 1, 2}));
        assertEquals(Map.of("name", "p", "x", 3), kindOne.toNative(new Point()));
        for (ViewHelper helper : List.of(kindFour, kindFive, kindOne)) {
            assertNull(helper.toNative(null));
        }
        assertEquals("[STRING, INT_ARRAY, MAP]",
                List.of(kindFour.getReturnType(), kindFive.getReturnType(), kindOne.getReturnType()).toString());
    }

    @Test
    public void isSameTypeNamesNullArgument() {
        TypeConstructor type = new TypeConstructor(null, null, null);
        assertTrue(assertThrows(IllegalArgumentException.class, () -> kindOne.isSameType(null, type))
                .getMessage().contains("'a'"));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> kindOne.isSameType(type, null))
                .getMessage().contains("'b'"));
    }
}
