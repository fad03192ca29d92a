/*
 * Receives the list of toll items once they have been loaded.
 */
package app.tolls.inject;

import app.model.TollItem;

import java.util.List;

public interface TollsDueListener {
  void onTollsLoaded(List<TollItem> tollItems);
}
