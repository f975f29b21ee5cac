package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A downloaded post: table Downloaded(id, path), the post's id kept in `path`. */
@Entity(tableName = "Downloaded")
public class SavedUserEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "path")
    public String postId;
}
