/*
 * Static tables of watch models and the lookups that classify a device by its advertised name or
 * reported type. A device name is treated as a model prefix before the first "_" and checked
 * against modelInfos. The static block fills all the tables when the class loads, so every lookup
 * sees them complete. Reported protocol types are turned into model strings by typeToModel.
 */
package app.ble.util;

import android.text.TextUtils;

import app.device.StringHolder;

import com.zalvelio.protocbuf.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ble.result.BluetoothSearchResult;

public class DeviceModels {

	/**
	 * Maps alternative name spellings to a shared model label.
	 */
	public static Map<String, String> deviceNameAliases = new HashMap<String, String>();
	public static List<String> supportedModels = new ArrayList<String>();
	/**
	 * Keyed by model name; the flag of each entry decides isModelEnabled, and the key set decides
	 * isKnownName.
	 */
	public static Map<String, StringHolder> modelInfos = new HashMap<String, StringHolder>();
	/**
	 * Maps device ids to model names; typeToModel reads the E2 entry.
	 */
	public static Map<String, String> idToModel = new HashMap<String, String>();
	/**
	 * Full names accepted by isKnownName without the prefix check.
	 */
	public static List<String> specialNames = new ArrayList<String>();

	public static boolean isTypeEnabled(BluetoothSearchResult device){
		if(device != null && !TextUtils.isEmpty(device.name)){
			// Only the text before the first "_" is checked, so "R3_12AB" tests "R3", and a name
			// without "_" is tested whole.
			return isModelEnabled(device.name.split("_")[0]);
		}else{
			return false;
		}
	}

	public static String typeToModel(DeviceInfo.DT type, String defModel){
		String model;
		switch (type) {
		case E2:
			// Looked up in idToModel, which the static block fills with "E2" for this key.
			model = idToModel.get("EZON0206");
			break;   		
		case T958:
			model = "958";
			break;
		case T958H:
			model = "958H";
			break;
		case T968H:
			model = "968H";
			break;
		case R6:
			model = "R6";
			break;
		default:
			model = defModel;
			break;
		}
		return model;
	}

	public static boolean isKnownName(String deviceName) {
		// An exact match in specialNames wins before any splitting.
		if(specialNames.contains(deviceName))
			return true;

		// Otherwise the name needs a "_": "R3_12AB" is known because "R3" is a modelInfos key,
		// while a bare "R3" returns false.
		if(deviceName.contains("_")){
			String[] nameParts = deviceName.split("_");
			deviceName = nameParts[0];
			return modelInfos.keySet().contains(deviceName);
		}

		return false;
	}

	public static boolean isModelEnabled(String model){
		if (TextUtils.isEmpty(model)) {
			return false;
		} else {
			// An unknown model counts as disabled; a known one returns its holder's flag.
			if(modelInfos.get(model) != null)
				return modelInfos.get(model).flag;
			else
				return false;
		}
	}

	public static boolean isLegacyModel(String modelOrDeviceName){
		// Case-insensitive match against twelve fixed names, so "g3" is true, while null or empty
		// input is false.
		return !TextUtils.isEmpty(modelOrDeviceName) && (modelOrDeviceName.equalsIgnoreCase("S6") || modelOrDeviceName.equalsIgnoreCase("E1I") || modelOrDeviceName.equalsIgnoreCase("E1") || modelOrDeviceName.equalsIgnoreCase("E1S") || modelOrDeviceName.equalsIgnoreCase("G1") || modelOrDeviceName.equalsIgnoreCase("G3") || modelOrDeviceName.equalsIgnoreCase("G4")
				|| modelOrDeviceName.equalsIgnoreCase("S1") || modelOrDeviceName.equalsIgnoreCase("S2") || modelOrDeviceName.equalsIgnoreCase("S3") || modelOrDeviceName.equalsIgnoreCase("S4") || modelOrDeviceName.equalsIgnoreCase("E1H"));
	}

	static{
		supportedModels.add("F1");
		supportedModels.add("F2");
		supportedModels.add("F3");
		supportedModels.add("S1");
		supportedModels.add("S2");
		supportedModels.add("S3");
		supportedModels.add("S5");
		supportedModels.add("S6");
		deviceNameAliases.put("E1HR", "E1-hr");
		deviceNameAliases.put("E1H", "E1-hr");
		deviceNameAliases.put("E1I", "E1-hr");
		deviceNameAliases.put("F1", "S1");

		idToModel.put("EZON0006", "S1");
		idToModel.put("EZON0001", "S2");
		idToModel.put("EZON0002", "S3");
		idToModel.put("EZON0008", "S5");
		idToModel.put("EZON0009", "S6");

		idToModel.put("EZON0010", "C1");
		idToModel.put("EZON0011", "C1B");
		idToModel.put("EZON0012", "C1C");

		idToModel.put("EZON0201", "G1");
		idToModel.put("EZON0200", "G2");
		idToModel.put("EZON0202", "G3");
		idToModel.put("EZON0208", "G4");

		idToModel.put("EZON0203", "E1");
		idToModel.put("EZON0205", "E1S");
		idToModel.put("EZON0206", "E2");
		idToModel.put("EZON0207", "E1H");
		idToModel.put("EZON0300", "E1P");
		idToModel.put("EZON0301", "E1I");

		idToModel.put("EZON0306", "R3");
		idToModel.put("EZON0208", "G4");
		
		idToModel.put("EZON0209", "925");
		idToModel.put("EZON0303", "957");


		// Keys come from each holder's name, and a repeated name would replace the earlier entry.
		StringHolder modelG1 = new StringHolder(1, "G1");
		modelInfos.put(modelG1.name, modelG1);
		StringHolder modelG2 = new StringHolder(1, "G2");
		modelInfos.put(modelG2.name, modelG2);
		StringHolder modelG3 = new StringHolder(1, "G3");
		modelInfos.put(modelG3.name, modelG3);
		StringHolder modelG4 = new StringHolder(1, "G4");
		modelInfos.put(modelG4.name, modelG4);

		StringHolder modelE1 = new StringHolder(1, "E1");
		modelInfos.put(modelE1.name, modelE1);
		StringHolder modelE1S = new StringHolder(1, "E1S");
		modelInfos.put(modelE1S.name, modelE1S);
		StringHolder modelE1P = new StringHolder(1, "E1P");
		modelInfos.put(modelE1P.name, modelE1P);
		
		StringHolder modelE1H = new StringHolder(1, "E1H");
		modelInfos.put(modelE1H.name, modelE1H);
		StringHolder modelE1HR = new StringHolder(1, "E1HR");
		modelInfos.put(modelE1HR.name, modelE1HR);
		StringHolder modelE1I = new StringHolder(1, "E1I");
		modelInfos.put(modelE1I.name, modelE1I);
		
		StringHolder model929B = new StringHolder(1, "929B");
		modelInfos.put(model929B.name, model929B);
		StringHolder modelR3 = new StringHolder(1, "R3");
		modelInfos.put(modelR3.name, modelR3);
		StringHolder model957 = new StringHolder(1, "957");
		modelInfos.put(model957.name, model957);
		
		// These entries have flag set to true by createEnabledModel, so isModelEnabled returns
		// true for them.
		StringHolder modelE2 = createEnabledModel("E2");
		modelInfos.put(modelE2.name, modelE2);
		StringHolder modelR6 = createEnabledModel("R6");
		modelInfos.put(modelR6.name, modelR6);
		StringHolder model935 = createEnabledModel("935");
		modelInfos.put(model935.name, model935);
		StringHolder model958 = createEnabledModel("958");
		modelInfos.put(model958.name, model958);
		StringHolder model958H = createEnabledModel("958H");
		modelInfos.put(model958H.name, model958H);
		StringHolder model968H = createEnabledModel("968H");
		modelInfos.put(model968H.name, model968H);

		StringHolder modelF1 = createModel("F1");
		modelInfos.put(modelF1.name, modelF1);
		
		StringHolder modelS1 = createModel("S1");
		StringHolder modelS2 = createModel("S2");
		StringHolder modelS3 = createModel("S3");
		modelInfos.put(modelS1.name, modelS1);
		modelInfos.put(modelS2.name, modelS2);
		modelInfos.put(modelS3.name, modelS3);
		// Stored under the holder's name, so a later put with the same name replaces this entry.
		StringHolder modelS5 = new StringHolder(0, "S5");
		modelInfos.put(modelS5.name, modelS5);
		StringHolder modelS6 = new StringHolder(0, "S6");
		modelInfos.put(modelS6.name, modelS6);
		

		StringHolder modelC1 = new StringHolder(0, "C1");
		modelInfos.put(modelC1.name, modelC1);
		StringHolder modelC1B = new StringHolder(0, "C1B");
		modelInfos.put(modelC1B.name, modelC1B);

		// Names matched whole, letter case included, by isKnownName.
		specialNames.add("EZON SPORT");
		specialNames.add("EZONSPORT");
		specialNames.add("CQE_BLEM04");
	}

	/**
	 * Same as createModel's holder except for the first argument, with flag forced to true.
	 */
	public static StringHolder createEnabledModel(String model){
		StringHolder holder = new StringHolder(1, model);
		holder.flag = true;
		return holder;
	}

	public static StringHolder createModel(String model){
		return new StringHolder(0, model);
	}
}
