/*
 * Describes the state an animated circular reveal needs. A view keeps a RevealInfo, RevealProperty
 * reads and writes it through the view's getter and setter, and RevealEvaluator computes the
 * in-between values. An animator built from the property and the evaluator can therefore set a new
 * immutable RevealInfo on each frame, while onRevealStart and onRevealEnd mark the start and end
 * of a run.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.util.Property;

/**
 * A view whose circular reveal can be animated by CircularRevealAnimator.
 */
public interface RevealTarget {
    RevealInfo getRevealInfo();

    void setRevealInfo(RevealInfo revealInfo);

    void onRevealStart();

    void onRevealEnd();

    final class RevealInfo {
        public final float centerX;
        public final float centerY;
        public final float radius;

        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }
    }

    final class RevealProperty extends Property<RevealTarget, RevealInfo> {
        /**
         * Single shared instance; the private constructor keeps it the only one.
         */
        public static final Property<RevealTarget, RevealInfo> REVEAL_INFO = new RevealProperty();

        private RevealProperty() {
            super(RevealInfo.class, "revealInfo");
        }

        @Override
        public RevealInfo get(RevealTarget target) {
            return target.getRevealInfo();
        }

        @Override
        public void set(RevealTarget target, RevealInfo value) {
            target.setRevealInfo(value);
        }
    }

    /**
     * Moves the centre and the radius linearly.
     */
    final class RevealEvaluator implements TypeEvaluator<RevealInfo> {
        public static final TypeEvaluator<RevealInfo> INSTANCE = new RevealEvaluator();

        @Override
        public RevealInfo evaluate(float fraction, RevealInfo start, RevealInfo end) {
            // Example: at fraction 0.5 from (0, 10, 20) to (10, 30, 60), each field lands halfway,
            // giving (5, 20, 40).
            return new RevealInfo(
                    start.centerX + fraction * (end.centerX - start.centerX),
                    start.centerY + fraction * (end.centerY - start.centerY),
                    start.radius + fraction * (end.radius - start.radius));
        }
    }
}
