package com.prilelor.mamu.lite.util.display;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * CPU figures sent with the slow-playback report.
 */
public class CpuInfo {

    public static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Highest frequency of the first core in MHz, 0 when the system does not expose it.
     */
    public static long getFrequency() {
        try (BufferedReader reader = new BufferedReader(
                new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            String line = reader.readLine();
            return line == null ? 0 : Long.parseLong(line.trim()) / 1000;
        } catch (Exception e) {
            return 0;
        }
    }
}
