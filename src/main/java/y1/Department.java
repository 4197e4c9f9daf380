/*
 * Gson fills the fields from the keys named in @SerializedName, and @Expose keeps them when Gson
 * is set to skip unexposed fields. There are no setters, and a missing key leaves its field null.
 */
package y1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A department from the departments list: its id, name, Base64 logo and service code.
 */
public class Department {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("logo")
    private String logo;
    @Expose
    @SerializedName("service_code")
    private String serviceCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getServiceCode() {
        return serviceCode;
    }
}
