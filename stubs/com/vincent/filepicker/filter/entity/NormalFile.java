// Stand-in for com.vincent.filepicker.filter.entity.NormalFile (the file picker library, not
// served): any other file of the media store, picked by its suffix.
package com.vincent.filepicker.filter.entity;

public class NormalFile extends BaseFile {
}
