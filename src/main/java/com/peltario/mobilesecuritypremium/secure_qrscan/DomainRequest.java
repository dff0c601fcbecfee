/*
 * Request body holding one domain_name value, set only through the constructor.
 */
package com.peltario.mobilesecuritypremium.secure_qrscan;

public class DomainRequest {
    private String domain_name;

    public DomainRequest(String domain_name) {
        this.domain_name = domain_name;
    }

    public String getDomain_name() {
        return domain_name;
    }
}
