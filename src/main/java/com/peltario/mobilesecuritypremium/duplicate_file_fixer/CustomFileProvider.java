/*
 * A subclass of AndroidX FileProvider that adds nothing and inherits its content-URI file sharing
 * unchanged.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import androidx.core.content.FileProvider;

public class CustomFileProvider extends FileProvider {

}
