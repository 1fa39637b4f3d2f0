/*
 * Holds static numeric settings, two constant flags and fourteen static references to tracker,
 * dispatcher, recorder, sink, writer, store and cache objects. All of these fields are private,
 * and no method in the class assigns any of them after initialization. Numeric settings start at
 * -1, except baseline at 0, and the component references start null. Each of the five release
 * methods walks the same fourteen references in the same order and copies each non-null one into a
 * local. None of the release methods changes a field, and resetDefaults returns without doing
 * anything, so no call order among these methods is needed.
 */
package com.mivorio.dev416454.app418138;

/**
 * Holds global state
 */
public final class Globals {

    /**
     * A compile-time false constant, so the ternary in threshold selects 0.
     */
    private static final boolean debugEnabled = false;

    private static final boolean verboseEnabled = false;

    /**
     * Evaluates to 9. With debugEnabled false this is max(0, 9) = 9, and with debugEnabled true it
     * would be max(1, 9) = 9, so the flag cannot change the result.
     */
    private static final int threshold =
        Math.max(debugEnabled ? 1 : 0, 9);

    /**
     * Starts at -1, like every numeric setting below except baseline.
     */
    private static int minLevel = -1;

    private static int maxLevel = -1;

    private static int mode = -1;

    private static int flags = -1;

    private static int limit = -1;

    /**
     * The one numeric field that starts at 0 rather than -1.
     */
    private static int baseline = 0;

    private static int index = -1;

    private static int retryCount = -1;

    private static int timeoutA = -1;

    private static int timeoutB = -1;

    private static int batchSize = -1;

    private static int queueSize = -1;

    private static int priority = -1;

    private static int windowSize = -1;

    private static int sampleRate = -1;

    private static int delayMs = -1;

    private static int offset = -1;

    private static int width = -1;

    private static int height = -1;

    private static int depth = -1;

    private static int weight = -1;

    private static int gap = -1;

    private static int margin = -1;

    private static int padding = -1;

    private static int rowCount = -1;

    private static int columnCount = -1;

    private static int pageCount = -1;

    private static int itemCount = -1;

    /**
     * Starts false, and no method in this class sets it to true.
     */
    private static boolean ready = false;

    /**
     * Each component reference starts null, which is why every release method tests for null
     * before reading one.
     */
    private static PrimaryTracker primaryTracker;

    private static SecondaryTracker secondaryTracker;

    private static TertiaryTracker tertiaryTracker;

    private static Dispatcher dispatcher;

    private static SessionRecorder sessionRecorder;

    private static EventSink eventSink;

    private static LogWriter logWriter;

    /**
     * Cached instances of the ActionType subclasses. In the walk order they sit between the
     * trackers and the stores: three, settings, four, bundle, two, one, content.
     */
    private static ActionTypeThree typeThreeCache;

    private static SettingsStore settingsStore;

    private static ActionTypeFour typeFourCache;

    private static BundleStore bundleStore;

    private static ActionTypeTwo typeTwoCache;

    private static ActionTypeOne typeOneCache;

    private static ContentStore contentStore;

    // Reads each component that is set; the values are not used further
    static void releaseDispatcher() {
        // Each guard reads its field once into a local of the field's type. When all fourteen
        // fields are null, the method returns after fourteen failed tests.
        if (primaryTracker != null) {
            PrimaryTracker primary = primaryTracker;
        }
        if (secondaryTracker != null) {
            SecondaryTracker secondary = secondaryTracker;
        }
        if (tertiaryTracker != null) {
            TertiaryTracker tertiary = tertiaryTracker;
        }
        if (dispatcher != null) {
            Dispatcher dispatcherRef = dispatcher;
        }
        if (sessionRecorder != null) {
            SessionRecorder session = sessionRecorder;
        }
        if (eventSink != null) {
            EventSink sink = eventSink;
        }
        if (logWriter != null) {
            LogWriter writer = logWriter;
        }
        if (typeThreeCache != null) {
            ActionTypeThree typeThree = typeThreeCache;
        }
        if (settingsStore != null) {
            SettingsStore settings = settingsStore;
        }
        if (typeFourCache != null) {
            ActionTypeFour typeFour = typeFourCache;
        }
        if (bundleStore != null) {
            BundleStore bundle = bundleStore;
        }
        if (typeTwoCache != null) {
            ActionTypeTwo typeTwo = typeTwoCache;
        }
        if (typeOneCache != null) {
            ActionTypeOne typeOne = typeOneCache;
        }
        // contentStore is the last field in the walk order that all five release methods share.
        if (contentStore != null) {
            ContentStore content = contentStore;
        }
    }

    /**
     * Performs the same fourteen null-guarded reads as releaseDispatcher, in the same order.
     * Because it clears nothing, calling it before, after or instead of the others leaves Globals
     * unchanged.
     */
    static void releasePrimary() {
        if (primaryTracker != null) {
            PrimaryTracker primary = primaryTracker;
        }
        if (secondaryTracker != null) {
            SecondaryTracker secondary = secondaryTracker;
        }
        if (tertiaryTracker != null) {
            TertiaryTracker tertiary = tertiaryTracker;
        }
        if (dispatcher != null) {
            Dispatcher dispatcherRef = dispatcher;
        }
        if (sessionRecorder != null) {
            SessionRecorder session = sessionRecorder;
        }
        if (eventSink != null) {
            EventSink sink = eventSink;
        }
        if (logWriter != null) {
            LogWriter writer = logWriter;
        }
        if (typeThreeCache != null) {
            ActionTypeThree typeThree = typeThreeCache;
        }
        if (settingsStore != null) {
            SettingsStore settings = settingsStore;
        }
        if (typeFourCache != null) {
            ActionTypeFour typeFour = typeFourCache;
        }
        if (bundleStore != null) {
            BundleStore bundle = bundleStore;
        }
        if (typeTwoCache != null) {
            ActionTypeTwo typeTwo = typeTwoCache;
        }
        if (typeOneCache != null) {
            ActionTypeOne typeOne = typeOneCache;
        }
        if (contentStore != null) {
            ContentStore content = contentStore;
        }
    }

    /**
     * Same walk as releaseDispatcher and releasePrimary; each field is read into a local and no
     * field is reassigned.
     */
    static void releaseSecondary() {
        if (primaryTracker != null) {
            PrimaryTracker primary = primaryTracker;
        }
        if (secondaryTracker != null) {
            SecondaryTracker secondary = secondaryTracker;
        }
        if (tertiaryTracker != null) {
            TertiaryTracker tertiary = tertiaryTracker;
        }
        if (dispatcher != null) {
            Dispatcher dispatcherRef = dispatcher;
        }
        if (sessionRecorder != null) {
            SessionRecorder session = sessionRecorder;
        }
        if (eventSink != null) {
            EventSink sink = eventSink;
        }
        if (logWriter != null) {
            LogWriter writer = logWriter;
        }
        if (typeThreeCache != null) {
            ActionTypeThree typeThree = typeThreeCache;
        }
        if (settingsStore != null) {
            SettingsStore settings = settingsStore;
        }
        if (typeFourCache != null) {
            ActionTypeFour typeFour = typeFourCache;
        }
        if (bundleStore != null) {
            BundleStore bundle = bundleStore;
        }
        if (typeTwoCache != null) {
            ActionTypeTwo typeTwo = typeTwoCache;
        }
        if (typeOneCache != null) {
            ActionTypeOne typeOne = typeOneCache;
        }
        if (contentStore != null) {
            ContentStore content = contentStore;
        }
    }

    /**
     * Same fourteen null-guarded reads again, primaryTracker first and contentStore last. A null
     * field simply skips its block.
     */
    static void releaseTertiary() {
        if (primaryTracker != null) {
            PrimaryTracker primary = primaryTracker;
        }
        if (secondaryTracker != null) {
            SecondaryTracker secondary = secondaryTracker;
        }
        if (tertiaryTracker != null) {
            TertiaryTracker tertiary = tertiaryTracker;
        }
        if (dispatcher != null) {
            Dispatcher dispatcherRef = dispatcher;
        }
        if (sessionRecorder != null) {
            SessionRecorder session = sessionRecorder;
        }
        if (eventSink != null) {
            EventSink sink = eventSink;
        }
        if (logWriter != null) {
            LogWriter writer = logWriter;
        }
        if (typeThreeCache != null) {
            ActionTypeThree typeThree = typeThreeCache;
        }
        if (settingsStore != null) {
            SettingsStore settings = settingsStore;
        }
        if (typeFourCache != null) {
            ActionTypeFour typeFour = typeFourCache;
        }
        if (bundleStore != null) {
            BundleStore bundle = bundleStore;
        }
        if (typeTwoCache != null) {
            ActionTypeTwo typeTwo = typeTwoCache;
        }
        if (typeOneCache != null) {
            ActionTypeOne typeOne = typeOneCache;
        }
        if (contentStore != null) {
            ContentStore content = contentStore;
        }
    }

    /**
     * Same walk as the other release methods. After it returns, sessionRecorder and every other
     * reference still holds its earlier value.
     */
    static void releaseSession() {
        if (primaryTracker != null) {
            PrimaryTracker primary = primaryTracker;
        }
        if (secondaryTracker != null) {
            SecondaryTracker secondary = secondaryTracker;
        }
        if (tertiaryTracker != null) {
            TertiaryTracker tertiary = tertiaryTracker;
        }
        if (dispatcher != null) {
            Dispatcher dispatcherRef = dispatcher;
        }
        if (sessionRecorder != null) {
            SessionRecorder session = sessionRecorder;
        }
        if (eventSink != null) {
            EventSink sink = eventSink;
        }
        if (logWriter != null) {
            LogWriter writer = logWriter;
        }
        if (typeThreeCache != null) {
            ActionTypeThree typeThree = typeThreeCache;
        }
        if (settingsStore != null) {
            SettingsStore settings = settingsStore;
        }
        if (typeFourCache != null) {
            ActionTypeFour typeFour = typeFourCache;
        }
        if (bundleStore != null) {
            BundleStore bundle = bundleStore;
        }
        if (typeTwoCache != null) {
            ActionTypeTwo typeTwo = typeTwoCache;
        }
        if (typeOneCache != null) {
            ActionTypeOne typeOne = typeOneCache;
        }
        if (contentStore != null) {
            ContentStore content = contentStore;
        }
    }

    /**
     * Returns at once. The -1 and 0 initial values above are not reassigned here.
     */
    static void resetDefaults() {
    }
}
