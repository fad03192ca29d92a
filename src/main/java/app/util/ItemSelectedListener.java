/*
 * Notified with the chosen item string and its position when a selection is made.
 */
package app.util;

public interface ItemSelectedListener {
    void onItemSelected(String item, int position);
}
