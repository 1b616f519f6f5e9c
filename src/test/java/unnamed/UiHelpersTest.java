package unnamed;

import static org.junit.Assert.*;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

import androidx.core.widget.NestedScrollView;

import com.facebook.react.animated.NativeAnimatedModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {
    @Test
    public void animatedFrameUpdatesWhenNeededAndEnqueuesNext() {
        int[] enqueued = {0};
        NativeAnimatedModule module = new NativeAnimatedModule(null) {
            @Override public void enqueueFrameCallback() { enqueued[0]++; }
        };
        List<Long> runs = new ArrayList<>();
        AnimatedNodesManager manager = new AnimatedNodesManager() {
            @Override public void runUpdates(long t) { runs.add(t); super.runUpdates(t); }
        };
        module.nodesManager = manager;
        AnimatedFrameCallback callback = new AnimatedFrameCallback(null, module);
        manager.activeAnimations.add(t -> t >= 2); // finishes at frame 2
        callback.doFrame(1);
        callback.doFrame(2);
        manager.updatedNodes.add(() -> runs.add(-1L));
        callback.doFrame(3); // nodes only
        module.enqueuedAnimationOnFrame = true;
        callback.doFrame(4); // neither: only enqueues
        assertEquals(List.of(1L, 2L, 3L, -1L), runs);
        assertEquals(4, enqueued[0]);
        assertFalse(module.enqueuedAnimationOnFrame);
        module.nodesManager = null;
        module.enqueuedAnimationOnFrame = true;
        callback.doFrame(5);
        assertEquals(4, enqueued[0]);
        assertFalse(module.enqueuedAnimationOnFrame);
    }

    @Test
    public void arcLandsWhereParentMatrixPutsIt() {
        Path path = new Path();
        path.moveTo(100, 50);
        Matrix parent = new Matrix();
        parent.setTranslate(100, 50);
        ArcPathShape arc = new ArcPathShape(0, 0, 20, 20);
        arc.sweepAngle = 90;
        arc.applyToPath(parent, path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(new RectF(100, 50, 120, 70), bounds);
    }

    @Test
    public void holderBindsApi35DelegateToScrollView() {
        NestedScrollView view = new NestedScrollView(RuntimeEnvironment.getApplication());
        assertSame(view, ((NestedScrollDelegateApi35) new NestedScrollDelegateHolder(view).delegate).scrollView);
    }

    @Test
    public void holderUsesLegacyDelegateBelowApi35() {
        // Only SDK 35 runs on every machine here, so the older version is what Build reports.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        try {
            assertTrue(new NestedScrollDelegateHolder(null).delegate instanceof LegacyScrollDelegate);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void pendingCallbackDispatchesToRunnerAndAcceptOnlyRemoves() {
        List<Object> calls = new ArrayList<>();
        ArrayList<Object> items = new ArrayList<>();
        PendingCallback task = new PendingCallback((a, old, now) -> calls.addAll(Arrays.asList(a, old, now)), "arg", items);
        task.dispatch(calls::add);
        assertEquals(Arrays.asList("arg", items, null), calls);
        calls.clear();
        task.accept(calls::add);
        assertEquals(List.of(task), calls);
    }

    @Test
    public void extensionIsSingularWithValueOrRepeatedAndEmpty() {
        GeneratedExtension single = ParameterizedTypeBase.createWithValue(null, "v", null, 3, null, String.class);
        assertTrue("v".equals(single.defaultValue) && !single.descriptor.isRepeated);
        GeneratedExtension empty = ParameterizedTypeBase.createEmpty(null, null, 4, null, String.class);
        assertTrue(List.of().equals(empty.defaultValue) && empty.descriptor.isRepeated);
    }

    @Test
    public void lruMapOneOrdersByAccessOthersByInsertion() {
        for (int kind : new int[] {1, 2, 0}) {
            var map = new LruMap(kind).map;
            map.put("a", 1);
            map.put("b", 2);
            map.get("a");
            assertEquals(kind == 1 ? List.of("b", "a") : List.of("a", "b"), new ArrayList<>(map.keySet()));
        }
    }
}
