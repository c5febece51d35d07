/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which is not served. It reports the
 * location of a setting: the system properties datang.location.lat, datang.location.lng,
 * datang.location.addr and datang.location.city, with a fixed fallback (see LocationClient).
 */
package com.baidu.location;

/** The address parts of a location. */
public class Address {
    public final String province;
    public final String city;
    public final String district;
    public final String street;
    public final String address;

    private Address(Builder builder) {
        province = builder.province;
        city = builder.city;
        district = builder.district;
        street = builder.street;
        address = builder.address;
    }

    public static class Builder {
        private String province;
        private String city;
        private String district;
        private String street;
        private String address;

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder street(String street) {
            this.street = street;
            return this;
        }

        /** The full address text. */
        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
