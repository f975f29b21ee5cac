package callbacks;

/**
 * A catalogue item was tapped: receives its image URL.
 */
public interface MediaClickInterface {
    void onItemClick(String url);
}
