package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealAnimator {

    /**
     * Creates an animator that moves the target's reveal info to the given center and radius.
     *
     * <p>From Lollipop on, a circular reveal of the target view from its current radius is played
     * together with it.
     */
    public static Animator createRevealAnimator(
            RevealTarget target, float x, float y, float radius) {
        // This animator runs on every version and moves the target's reveal info to the end center
        // and radius.
        ObjectAnimator objectAnimator =
                ObjectAnimator.ofObject(
                        target,
                        RevealTarget.RevealProperty.REVEAL_INFO,
                        RevealTarget.RevealEvaluator.INSTANCE,
                        new RevealTarget.RevealInfo(x, y, radius));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The start radius is read now, when the animator is created, not when it starts.
            // Changes made in between are not picked up.
            RevealTarget.RevealInfo revealInfo = target.getRevealInfo();
            // The null check and the exception apply only from Lollipop on. Older versions never
            // read the reveal info here.
            if (revealInfo == null) {
                throw new IllegalStateException(
                        "Caller must set a non-null RevealInfo before calling this.");
            }

            Animator circularRevealAnimator =
                    ViewAnimationUtils.createCircularReveal((View) target, (int) x, (int) y, revealInfo.radius, radius);
            AnimatorSet set = new AnimatorSet();
            // Both animators play together so the view's clip and the stored reveal info move in
            // step.
            set.playTogether(objectAnimator, circularRevealAnimator);
            return set;
        } else {
            return objectAnimator;
        }
    }

    /**
     * Creates an {@link Animator.AnimatorListener} that notifies the target when the animation
     * starts and ends.
     */
    public static Animator.AnimatorListener createListener(RevealTarget target) {
        return new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                target.onRevealEnd();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                target.onRevealStart();
            }
        };
    }
}
