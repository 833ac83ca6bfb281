/*
 * Base for strategies that fold a list of Data inputs into one Data, with fromClassName creating a
 * strategy reflectively from a class name.
 */
package unnamed;

import java.util.List;

public abstract class InputMerger {

    public static final String TAG = Logger.createTag("InputMerger");

    public abstract Data merge(List<Data> inputs);

    public static InputMerger fromClassName(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            return (InputMerger) clazz.newInstance();
        } catch (Exception e) {
            Logger.get().error(TAG, "Trouble instantiating + " + className, e);
        }
        // Reached when loading, instantiating or casting fails; the error is logged first.
        return null;
    }
}
