package entity;

/**
 * One downloaded post: a row of the `Downloaded` table, whose `path` column holds the post id.
 */
public final class SavedUserEntity {
    public int id;
    public String postId;
}
