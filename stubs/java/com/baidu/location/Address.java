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
        address = builder.address != null ? builder.address : builder.parts();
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

        /** The parts put together: the address when no full address text is given. */
        private String parts() {
            StringBuilder parts = new StringBuilder();
            for (String part : new String[]{province, city, district, street}) {
                if (part != null) {
                    parts.append(part);
                }
            }
            return parts.length() > 0 ? parts.toString() : null;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
