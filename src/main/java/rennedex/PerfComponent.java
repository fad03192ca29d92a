package rennedex;

import perfcore.PerformanceMonitor;

/**
 * Despite its name, getPerfConfig returns the PerformanceMonitor, not a config object.
 */
public interface PerfComponent {
    PerformanceMonitor getPerfConfig();
}
