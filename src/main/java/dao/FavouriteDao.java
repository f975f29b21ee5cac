/*
 * Declares the Room queries on the Favourites table, matching captions exactly. Because id1 is the
 * key and caption is not, the same caption can be inserted twice, and delete then removes every
 * copy.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import solmedor.story.reels.video.downloader.database.FavouriteCaption;

@Dao
public interface FavouriteDao {
    @Query("SELECT * FROM Favourites")
    List<FavouriteCaption> getAll();

    @Query("SELECT EXISTS(SELECT 1 FROM Favourites WHERE caption = :caption)")
    boolean isFavourite(String caption);

    @Insert
    void insert(FavouriteCaption favourite);

    @Query("DELETE FROM Favourites WHERE caption = :caption")
    void delete(String caption);
}
