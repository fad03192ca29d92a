package app.motion;

import androidx.constraintlayout.motion.widget.TransitionAdapter;

/**
 * Declares no members, so every behavior is inherited from TransitionAdapter unchanged.
 */
public class MotionHost extends TransitionAdapter {
}
