/*
 * Wraps a list of UploadPanoramaModel entries so they can be handed around as one Serializable
 * object; the list is null until set.
 */
package com.solvidor.datang.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class UploadNewPanoramaModel implements Serializable{
     private ArrayList<UploadPanoramaModel> panoramaVoList;

     public ArrayList<UploadPanoramaModel> getPanoramaVoList() {
          return panoramaVoList;
     }

     public void setPanoramaVoList(ArrayList<UploadPanoramaModel> panoramaVoList) {
          this.panoramaVoList = panoramaVoList;
     }
}
