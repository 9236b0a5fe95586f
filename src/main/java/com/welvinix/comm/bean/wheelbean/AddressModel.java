/*
 * Response wrapper with status, message, server time and an AddressDtailsEntity result.
 */
package com.welvinix.comm.bean.wheelbean;

import java.io.Serializable;

public class AddressModel  implements Serializable {

    public int Status;
    public String Msg;

    public AddressDtailsEntity Result;

    public String ServerTime;


}
