/*
 * Holds the details of one in-app purchase: whether it exists, its time, product, order id, state,
 * acknowledgement and a device name, read and written through plain getters and setters. It
 * performs no checks of its own.
 */
package ai.chat.bot.assistant.chatterbot.models;

public class InAppModel {
    /**
     * With the no-argument constructor the strings stay "0", purchaseState stays -11 and both
     * flags stay false until set.
     */
    boolean inApp = false;
    String purchaseTime = "0";
    String product = "0";
    String orderID = "0";
    int purchaseState = -11;
    boolean isAcknowledge = false;
    String deviceName = "0";


    public InAppModel() {
    }

    /**
     * Copies all seven values in as given, with no validation.
     */
    public InAppModel(boolean inApp, String purchaseTime, String product, String orderID, int purchaseState, boolean isAcknowledge, String deviceName) {
        this.inApp = inApp;
        this.purchaseTime = purchaseTime;
        this.product = product;
        this.orderID = orderID;
        this.purchaseState = purchaseState;
        this.isAcknowledge = isAcknowledge;
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getProduct() {
        return product;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    /**
     * Reads the isAcknowledge flag, which setAcknowledge writes.
     */
    public boolean isAcknowledge() {
        return isAcknowledge;
    }

    public boolean isInApp() {
        return inApp;
    }

    public void setAcknowledge(boolean acknowledge) {
        isAcknowledge = acknowledge;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setInApp(boolean inApp) {
        this.inApp = inApp;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }
}
