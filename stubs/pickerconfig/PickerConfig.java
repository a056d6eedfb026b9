// Stand-in for the photo picker library: picker options.
package pickerconfig;

public class PickerConfig {

    public static class Options {
        public enum Style { CHOOSE_REQUEST }

        public enum Filter { SIMPLE }

        public enum SelectMode { SINGLE }
    }
}
