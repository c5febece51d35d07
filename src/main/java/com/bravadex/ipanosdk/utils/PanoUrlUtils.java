package com.bravadex.ipanosdk.utils;

import com.google.gson.Gson;
import com.bravadex.ipanosdk.bean.Group;
import com.bravadex.ipanosdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PanoUrlUtils {
	public static String getPanoSingleUrl(String path,String name,String dpi){
		Gson gson = new Gson();
		GroupBean gb = new GroupBean();
		Group gp = new Group();
		String img_path = "file://"+path;
		List<Group> list_gp = new ArrayList<Group>();
		gp.name = name;
		gp.img_url = img_path;
		list_gp.add(gp);
		gb.romaing = list_gp;
		// dpi is already a String, so this picks valueOf(Object), and a null dpi becomes the text
		// "null".
		gb.dpi = String.valueOf(dpi);
		return gson.toJson(gb);
	}
	
	public static String getPanoGroupUrl(Map<String,String> data,String dpi){
		Gson gson = new Gson();
		GroupBean gb = new GroupBean();
		List<Group> list_gp = new ArrayList<Group>();
		// Keys are file paths and values are names; entry order follows the map's iteration order.
		for(String url: data.keySet()){
			Group gp = new Group();
			gp.name = data.get(url);
			gp.img_url = "file://"+url;
			list_gp.add(gp);
		}
		gb.romaing = list_gp;
		gb.dpi = String.valueOf(dpi);
		return gson.toJson(gb);
	}
}
