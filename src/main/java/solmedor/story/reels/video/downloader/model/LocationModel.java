/*
 * Holds one location record that Gson fills from the JSON keys named in each SerializedName
 * annotation. It declares no accessors, and Serializable lets a whole instance be written out and
 * read back as one object.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LocationModel implements Serializable {


    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("external_source")
    private String external_source;
    @SerializedName("facebook_places_id")
    private long facebook_places_id;
    /**
     * Coordinates are doubles that default to 0.0 when the JSON omits them.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("name")
    private String name;
    @SerializedName("pk")
    private long pk;
    @SerializedName("short_name")
    private String short_name;
}
