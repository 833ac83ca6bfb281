/*
 * Tests CircularRevealAnimator against a test view that implements RevealTarget by storing its
 * RevealInfo and recording the start and end callbacks. The animator must move the view's info
 * from its starting value to the requested centre and radius, the evaluator must interpolate
 * linearly, and a view with no starting info must be refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircularRevealAnimatorTest {
    /**
     * The caller's part: a view that keeps its reveal info.
     */
    static class RevealView extends View implements RevealTarget {
        /**
         * Starts null, which is the case noRevealInfoIsRefused relies on.
         */
        RevealInfo revealInfo;
        boolean started;
        boolean ended;

        RevealView(Context context) {
            super(context);
        }

        @Override
        public RevealInfo getRevealInfo() {
            return revealInfo;
        }

        @Override
        public void setRevealInfo(RevealInfo revealInfo) {
            this.revealInfo = revealInfo;
        }

        @Override
        public void onRevealStart() {
            started = true;
        }

        @Override
        public void onRevealEnd() {
            ended = true;
        }
    }

    /**
     * The view becomes the content of a set-up activity, so it is attached to a window before any
     * animator is made for it.
     */
    private static RevealView attachedView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RevealView view = new RevealView(activity);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void animatorMovesRevealInfoAndTellsTheTarget() {
        RevealView view = attachedView();
        view.setRevealInfo(new RevealTarget.RevealInfo(0f, 0f, 0f));
        Animator animator = CircularRevealAnimator.createRevealAnimator(view, 40f, 60f, 100f);
        animator.addListener(CircularRevealAnimator.createListener(view));
        animator.start();
        assertTrue(view.started);
        // end() jumps to the final value and fires the end listeners at once, so no frames need to
        // run.
        animator.end();

        assertTrue(view.ended);
        assertEquals(40f, view.revealInfo.centerX, 0f);
        assertEquals(60f, view.revealInfo.centerY, 0f);
        assertEquals(100f, view.revealInfo.radius, 0f);
    }

    @Test
    public void evaluatorGivesTheMidpointAtHalf() {
        RevealTarget.RevealInfo half = RevealTarget.RevealEvaluator.INSTANCE.evaluate(0.5f,
                new RevealTarget.RevealInfo(0f, 10f, 20f), new RevealTarget.RevealInfo(10f, 30f, 60f));
        assertEquals(5f, half.centerX, 0f);
        assertEquals(20f, half.centerY, 0f);
        assertEquals(40f, half.radius, 0f);
    }

    @Test
    public void noRevealInfoIsRefused() {
        RevealView view = attachedView();
        // The refusal comes when the animator is created, before any listener is added or start is
        // called, as an IllegalStateException.
        assertThrows(IllegalStateException.class, () -> CircularRevealAnimator.createRevealAnimator(view, 1f, 1f, 1f));
    }
}
