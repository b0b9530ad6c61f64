/*
 * Holds ten string fields of a vehicle record: owner, address, model, VIN, plate and engine
 * numbers, register and issue dates, use character and vehicle type.
 */
package com.dorvidor.mashinam.http.response;

public class XingCheZhengBean {

    /**
     * Field names start with a capital letter, so under Gson's default naming they pick up JSON
     * keys spelled the same way, such as "PlateNumber"; lowercasing a field would stop it from
     * being filled.
     */
    private String Address;
    private String Model;
    private String Owner;
    private String Vin;
    private String PlateNumber;
    private String EngineNumber;
    /**
     * Dates stay as the raw strings received; nothing here parses or checks their format.
     */
    private String RegisterDate;
    private String IssueDate;
    private String UseCharacter;
    private String VehicleType;

    public String getAddress() {
        return Address;
    }

    public String getEngineNumber() {
        return EngineNumber;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public String getModel() {
        return Model;
    }

    public String getOwner() {
        return Owner;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public String getRegisterDate() {
        return RegisterDate;
    }

    public String getUseCharacter() {
        return UseCharacter;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public String getVin() {
        return Vin;
    }

    /**
     * Each setter's parameter shares its field's name, so the this. prefix is what makes the
     * assignment reach the field.
     */
    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setEngineNumber(String EngineNumber) {
        this.EngineNumber = EngineNumber;
    }

    public void setIssueDate(String IssueDate) {
        this.IssueDate = IssueDate;
    }

    public void setModel(String Model) {
        this.Model = Model;
    }

    public void setOwner(String Owner) {
        this.Owner = Owner;
    }

    public void setPlateNumber(String PlateNumber) {
        this.PlateNumber = PlateNumber;
    }

    public void setRegisterDate(String RegisterDate) {
        this.RegisterDate = RegisterDate;
    }

    public void setUseCharacter(String UseCharacter) {
        this.UseCharacter = UseCharacter;
    }

    public void setVehicleType(String VehicleType) {
        this.VehicleType = VehicleType;
    }

    public void setVin(String Vin) {
        this.Vin = Vin;
    }
}
