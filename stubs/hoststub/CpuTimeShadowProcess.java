/*
 * Host stand-in, not the project's code: Robolectric leaves android.os.Process.getElapsedCpuTime()
 * at 0, which a real device never returns. This shadow gives it this JVM's real CPU time in ms;
 * ShadowProcess keeps the other shadowed methods. src/test/resources/robolectric.properties names it.
 */
package hoststub;

import android.os.Process;

import java.lang.management.ManagementFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

@Implements(Process.class)
public class CpuTimeShadowProcess extends ShadowProcess {

    @Implementation
    protected static long getElapsedCpuTime() {
        com.sun.management.OperatingSystemMXBean os =
                (com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        return os.getProcessCpuTime() / 1_000_000L;
    }
}
