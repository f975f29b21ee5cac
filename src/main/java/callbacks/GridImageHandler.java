package callbacks;

/**
 * Receives the tile picked for posting (the next one in order, or one confirmed out of order).
 */
public interface GridImageHandler {
    void onGridItemSelected(String gridImagePath);
}
