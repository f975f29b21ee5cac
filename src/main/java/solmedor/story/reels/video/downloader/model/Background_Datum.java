/*
 * Describes one background category read from JSON by Gson: an id, a name, an image, its product
 * list and a numeric type, all nullable. The five-argument constructor assigns fields directly.
 * The no-argument constructor routes through the masked constructor, which nulls chosen arguments
 * by bit before delegating.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Background_Datum {

    @SerializedName("cat_id")
    private String catId;

    @SerializedName("cat_name")
    private String catName;

    @SerializedName("cat_image")
    private String catimage;

    @SerializedName("product_details")
    private ArrayList<BG_ProductDetail> productDetails;

    /**
     * Boxed Integer, so a missing type key leaves null rather than 0.
     */
    @SerializedName("type")
    private Integer type;


    /**
     * Mask 31 is binary 11111, which sets all five bits, so every field starts null.
     */
    public Background_Datum() {
        this(null, null, null, null, null, 31, null);
    }

    public Background_Datum(String catId, String catName, String catimage, ArrayList<BG_ProductDetail> productDetails, Integer type) {
        this.catId = catId;
        this.catName = catName;
        this.catimage = catimage;
        this.productDetails = productDetails;
        this.type = type;
    }

    // Each set bit in mask replaces the matching argument with null.
    public Background_Datum(String catId, String catName, String catimage, ArrayList productDetails, Integer type, int mask, DefaultConstructorMarker marker) {
        // The bits follow parameter order: 1 catId, 2 catName, 4 catimage, 8 productDetails, 16
        // type; for example, mask 5 nulls catId and catimage and keeps the other three. The marker
        // argument is never read.
        this((mask & 1) != 0 ? null : catId, (mask & 2) != 0 ? null : catName, (mask & 4) != 0 ? null : catimage, (mask & 8) != 0 ? null : productDetails, (mask & 16) != 0 ? null : type);
    }

    public final String getCatId() {
        return this.catId;
    }

    public final String getCatName() {
        return this.catName;
    }

    public final String getCatimage() {
        return this.catimage;
    }

    public final ArrayList<BG_ProductDetail> getProductDetails() {
        return this.productDetails;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setCatId(String catId) {
        this.catId = catId;
    }

    public final void setCatName(String catName) {
        this.catName = catName;
    }

    public final void setCatimage(String catimage) {
        this.catimage = catimage;
    }

    public final void setProductDetails(ArrayList<BG_ProductDetail> productDetails) {
        this.productDetails = productDetails;
    }

    public final void setType(Integer type) {
        this.type = type;
    }
}
