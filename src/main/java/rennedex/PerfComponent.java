package rennedex;

import com.google.firebase.perf.FirebasePerformance;

/**
 * Despite its name, getPerfConfig returns the FirebasePerformance, not a config object.
 */
public interface PerfComponent {
    FirebasePerformance getPerfConfig();
}
