/*
 * Product category parsed from JSON with an id, a name, a products list and a type, exposed
 * through plain getters and setters. Unlike Background_Datum, it has no cat_image field, and its
 * list holds ProductDetail rather than BG_ProductDetail.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Datum {

    @SerializedName("cat_id")
    private String catId;

    @SerializedName("cat_name")
    private String catName;

    @SerializedName("product_details")
    private ArrayList<ProductDetail> productDetails;

    /**
     * Boxed, so a missing type key yields null, not 0.
     */
    @SerializedName("type")
    private Integer type;


    public final String getCatId() {
        return this.catId;
    }


    public final String getCatName() {
        return this.catName;
    }


    public final ArrayList<ProductDetail> getProductDetails() {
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


    public final void setProductDetails(ArrayList<ProductDetail> productDetails) {
        this.productDetails = productDetails;
    }


    public final void setType(Integer type) {
        this.type = type;
    }
}
