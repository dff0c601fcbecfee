package com.peltario.mobilesecuritypremium.Interface;

/** Told the number of threats left in the scan report after a row is deleted. */
public interface DetailScanInterface {
    void getSizeOfList(int size);
}
