// Stand-in for AMap search SDK's com.amap.api.services.geocoder.RegeocodeAddress (the address found for a point).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
