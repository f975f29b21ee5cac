/*
 * Room row for one favourite caption. id1 starts at 0, which the insert turns into NULL so the
 * database assigns the key.
 */
package solmedor.story.reels.video.downloader.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A caption marked favourite: table Favourites(caption, id1). */
@Entity(tableName = "Favourites")
public class FavouriteCaption {
    @NonNull
    public String caption;

    @PrimaryKey(autoGenerate = true)
    public int id1;

    public FavouriteCaption(@NonNull String caption) {
        this.caption = caption;
    }
}
