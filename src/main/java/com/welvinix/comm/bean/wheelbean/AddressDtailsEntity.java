/*
 * Carries one order's shipping address: recipient, mobile, province, city, area, zip code and
 * street. It also holds a province, city and area name tree, nested as Data, ProvinceEntity,
 * CityEntity and AreaEntity.
 */
package com.welvinix.comm.bean.wheelbean;

import java.util.List;

public class AddressDtailsEntity {

    public Data ProvinceItems;

    public int  SellerId;
    public int  OrderId;
    public String RecipientName;
    public String Mobile;
    public String Area;

    public String Province;
    public String City;

    public String ZipCode;
    public String Address;




    public class Data {
        public List<ProvinceEntity> Province;
    }

    public class ProvinceEntity {
        public String Name;
        public List<CityEntity> City;

        public class CityEntity {
            public String Name;
            public List<AreaEntity> Area;
        }

        public class AreaEntity {
            public String Name;
        }
    }
}
