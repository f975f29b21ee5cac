package solmedor.story.reels.video.downloader.model;

import fb.b_2;

import java.io.Serializable;

/**
 * No getters or setters; each field's b_2 key string matches its field name.
 */
public final class LocationModel implements Serializable {


    @b_2("address")
    private String address;
    @b_2("city")
    private String city;
    @b_2("external_source")
    private String external_source;
    @b_2("facebook_places_id")
    private long facebook_places_id;
    @b_2("lat")
    private double lat;
    @b_2("lng")
    private double lng;
    @b_2("name")
    private String name;
    @b_2("pk")
    private long pk;
    @b_2("short_name")
    private String short_name;
}
