package com.peltario.mobilesecuritypremium.antitheft;

/**
 * One anti-theft report as stored in the local reports table: where the device was and the image
 * taken, with the server's id and date.
 */
public class Pojo_Reports {
    private final String id, latitude, longitude, image, in_date;

    public Pojo_Reports(String id, String latitude, String longitude, String image, String in_date) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.image = image;
        this.in_date = in_date;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getImage() {
        return image;
    }

    public String getIn_date() {
        return in_date;
    }
}
