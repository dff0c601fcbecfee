package standin;

/**
 * Not a server: has Retrofit call back on the main looper, as it does on a device. Retrofit picks its
 * platform once, when its class retrofit2.Platform loads, from java.vm.name ("Dalvik" on a device);
 * on the JVM it would call back on OkHttp's threads, where the app's callbacks cannot touch views,
 * toasts or windows. OkHttp keeps its JVM platform (the property is set only while Retrofit's loads).
 * Tests then idle the main looper to deliver a reply, as on a device.
 */
final class RetrofitOnMainLooper {
    private RetrofitOnMainLooper() {}

    static void register() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, RetrofitOnMainLooper.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
