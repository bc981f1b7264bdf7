/*
 * Declares a public interface with no methods, constants or supertypes.
 */
package com.belvofen.font;

public interface ForegroundDownloadService {
}
