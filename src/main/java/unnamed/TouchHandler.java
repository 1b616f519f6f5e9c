/*
 * Contract for gesture touch handling: implementations take motion and gesture events, report
 * tracking, activity, enabled and finished state, and receive handler state changes and ends. Only
 * isViewPressed has a default, which reads the view's own pressed flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public interface TouchHandler {

    void setState(GestureHandler handler, int state);

    default boolean isViewPressed(View view) { return view.isPressed(); }
    boolean isEnabled();
    boolean updateActive(boolean active);
    boolean isTracking();
    Boolean onViewTouch(View wrappedView, MotionEvent event);
    void onTouch(MotionEvent event);
    boolean isActive();
    boolean tryActivate(List touchHandlers, GestureHandler trackerHandler);
    void onHandlerEnd(GestureHandler handler);
    void handleMove(MotionEvent event);
    Boolean resolveEvent(GestureEvent event);
    boolean isFinished();
    boolean shouldHandle(MotionEvent motionEvent);
}
