/*
 * Charters: the restaurants screen's map and loading, with the charters list and icon.
 */
package com.obdavio.support;

public class Charters extends Ugostiteljski {
	{
		yourJsonStringUrl = "http://backend.example/prijava/yachtsupport/get_all_charters_markers.php";
		ikona = R.drawable.charter;
	}
}
