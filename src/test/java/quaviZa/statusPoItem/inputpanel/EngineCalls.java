package quaviZa.statusPoItem.inputpanel;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import vallaNor.hiEvent.equalityReferenceTemp.multMenuSymbol.ImageUtils;

/** Test shadows of the engine's native methods: each call is recorded under the native's name as "name arg arg ...". */
public final class EngineCalls {

    static final List<String> calls = new CopyOnWriteArrayList<>();

    private EngineCalls() { }

    static void record(String name, Object... args) {
        StringBuilder sb = new StringBuilder(name);
        for (Object arg : args) {
            sb.append(' ').append(arg instanceof int[] ? Arrays.toString((int[]) arg)
                    : arg instanceof float[] ? Arrays.toString((float[]) arg)
                    : arg instanceof byte[] ? new String((byte[]) arg) : arg);
        }
        calls.add(sb.toString());
    }

    /** Waits for a call (engine calls arrive on the GL thread) and answers it. */
    static String await(String prefix) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            for (String call : calls) {
                if (call.startsWith(prefix)) {
                    return call;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no engine call " + prefix + " in " + calls + Thread.getAllStackTraces().keySet());
    }

    @Implements(buildDefinition.class)
    public static class Renderer {
        @Implementation protected static void mutDesignMouse() { record("mutDesignMouse"); }
        @Implementation protected static void qualifiedDirective() { record("qualifiedDirective"); }
        @Implementation protected static void libraryMaintainTag() { record("libraryMaintainTag"); }
        @Implementation protected static void moCoAss(int id, float x, float y) { record("moCoAss", id, x, y); }
        @Implementation protected static void prRes(int id, float x, float y) { record("prRes", id, x, y); }
        @Implementation protected static void operationSt(int w, int h) { record("operationSt", w, h); }
        @Implementation protected static void deviceArchitecture(int w, int h) { record("deviceArchitecture", w, h); }
        @Implementation protected static void diFiel() { record("diFiel"); }
        @Implementation protected static void setterDefinition(int[] id, float[] x, float[] y) { record("setterDefinition", id, x, y); }
        @Implementation protected static void byteMutable(int[] id, float[] x, float[] y) { record("byteMutable", id, x, y); }
        @Implementation protected static boolean opeConcurrentEvaluate(int key, boolean down) {
            record("opeConcurrentEvaluate", key, down);
            return true;
        }
    }

    @Implements(invTargetHier.class)
    public static class Sensors {
        @Implementation protected static void ideRoBr(float x, float y, float z, long t) { record("ideRoBr", x, y, z, t); }
    }

    @Implements(EditBoxManager.class)
    public static class EditBoxes {
        @Implementation protected static void editingBegan(int id) { record("editingBegan", id); }
        @Implementation protected static void editingChanged(int id, String text) { record("editingChanged", id, text); }
        @Implementation protected static void editingEnded(int id, String text, int action) { record("editingEnded", id, text, action); }
    }

    @Implements(InputBar.class)
    public static class Bar {
        @Implementation protected static void filFo(String s) { record("filFo", s); }
        @Implementation protected static void obByte(String s) { record("obByte", s); }
        @Implementation protected static void stringSnap(String s) { record("stringSnap", s); }
    }

    @Implements(Downloader.class)
    public static class Downloads {
        @Implementation protected static void delegate(int context, int id, int code, String error, byte[] data) {
            record("delegate", id, code, error, data);
        }
        @Implementation protected static void progress(int context, int id, long received, long total) {
            record("progress", id, received, total);
        }
    }

    @Implements(flexExit.class)
    public static class Hub {
        @Implementation protected static void moOnlOve(String message) { record("moOnlOve", message); }
    }

    @Implements(ImageUtils.class)
    public static class Images {
        @Implementation protected static void persistenceEventInli(String path) { record("persistenceEventInli", path); }
    }

    @Implements(constraintModifier.class)
    public static class Video {
        @Implementation protected static void onVideoEvent(int tag, int event) { record("onVideoEvent", tag, event); }
    }
}
