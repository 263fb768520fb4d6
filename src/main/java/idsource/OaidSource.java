package idsource;

import supplier.OaidSupplier;

/**
 * The name MultiAdapter gives the OAID supplier (getOaid, isSupported).
 */
public interface OaidSource extends OaidSupplier {
}
