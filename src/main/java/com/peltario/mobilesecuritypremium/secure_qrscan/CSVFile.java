/*
 * Reads a whole InputStream as text, decoded with the platform default charset, into a list of
 * lines without splitting fields on commas. An empty stream gives an empty list. read() closes the
 * stream in its finally block even when reading fails, and an I/O failure surfaces as a
 * RuntimeException.
 */
package com.peltario.mobilesecuritypremium.secure_qrscan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CSVFile {

    InputStream inputStream;

    public CSVFile(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public List<String> read() {

        List<String> resultList = new ArrayList<String>();

        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));

        String csvLine;
        try {
            while ((csvLine = br.readLine()) != null) {

                resultList.add(csvLine);
            }
        } catch (IOException e) {
            throw new RuntimeException("Error in reading CSV file: " + e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                throw new RuntimeException("Error while closing input stream: " + e);
            }
        }

        return resultList;
    }
}
