package app.interfaces;

import solmedor.story.reels.video.downloader.model.TrayModel;

/**
 * A tap on a user of the story tray.
 */
public interface UserListInterface {
    void onTraySelected(TrayModel tray);
}
