/*
 * Realm-persisted record pairing a barcode number, which is its primary key, with the barcode's
 * raw bytes, exposed through plain getters and setters.
 */
package com.galmelio.androidapps.galmelio.arrays;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BarcodeObject extends RealmObject {

    @PrimaryKey
    String barcodeNum;
    byte[] barcode;

    /**
     * Realm needs a public no-argument constructor to create instances itself.
     */
    public BarcodeObject() {
    }

    public BarcodeObject(String barcodeNum, byte[] barcode) {
        this.barcodeNum = barcodeNum;
        this.barcode = barcode;
    }

    public String getBarcodeNum() {
        return barcodeNum;
    }

    public void setBarcodeNum(String barcodeNum) {
        this.barcodeNum = barcodeNum;
    }

    public byte[]  getBarcode() {
        return barcode;
    }

    public void setBarcode(byte[] barcode) {
        this.barcode = barcode;
    }
}
