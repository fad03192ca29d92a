package app.motion;

import androidx.constraintlayout.motion.widget.i_2;

/**
 * Declares no members, so every behavior is inherited from i_2 unchanged.
 */
public class MotionHost extends i_2 {
}
