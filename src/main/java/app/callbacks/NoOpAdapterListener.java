/*
 * Implements MediaAdapter.MediaSelectionListener without adding any behaviour of its own.
 */
package app.callbacks;

import app.ui.MediaAdapter;

public final class NoOpAdapterListener implements MediaAdapter.MediaSelectionListener {
}
