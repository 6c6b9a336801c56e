/*
 * Holds one transfer status as a kind plus a value from the enum that kind selects, and moves it
 * to and from a two-field JSON text. The of factories set the kind and one matching value.
 * toString writes the kind's ordinal under "status" and the value's ordinal under "value", and
 * parse reads that text back into this same instance. The ordinals are what the JSON carries, so
 * reordering or inserting enum constants changes what an existing text decodes to.
 */
package rensafen.service.status;

import rensafen.service.log.RensaFenLog;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferStatus {
	public enum StatusKind {
		UNDEFINED, GENERAL_STATUS, SENDER_STATUS, RECEIVER_STATUS;
		/**
		 * Unknown ordinals, negatives included, fall back to UNDEFINED instead of throwing as
		 * values()[i] would.
		 */
		public static StatusKind valueofOrdinal(int i){
			if (UNDEFINED.ordinal() == i){return UNDEFINED;} 
			else if (GENERAL_STATUS.ordinal() == i){return GENERAL_STATUS;}
			else if (SENDER_STATUS.ordinal() == i){return SENDER_STATUS;} 
			else if (RECEIVER_STATUS.ordinal() == i){return RECEIVER_STATUS;}
			return StatusKind.UNDEFINED;
		}
	};

	public enum GeneralStatus {
		UNDEFINED, SEND_SUCCESS, SEND_FAIL,CONNECTION_STATUS,RECEPTION_STATUS,DOWNLOAD_STATUS,CANCELLED;
		public static GeneralStatus valueofOrdinal(int i){
			if (UNDEFINED.ordinal() == i){return UNDEFINED;} 
			else if (SEND_SUCCESS.ordinal() == i){return SEND_SUCCESS;}
			else if (SEND_FAIL.ordinal() == i){return SEND_FAIL;} 
			else if (CONNECTION_STATUS.ordinal() == i){return CONNECTION_STATUS;}
			else if (RECEPTION_STATUS.ordinal() == i){return RECEPTION_STATUS;}
			else if (DOWNLOAD_STATUS.ordinal() == i){return DOWNLOAD_STATUS;}
			else if (CANCELLED.ordinal() == i){return CANCELLED;}
			return GeneralStatus.UNDEFINED;
		}
	};

	public enum SenderStatus {
		UNDEFINED, DEVICE_FOUND, DEVICE_LOST, DEVICE_UPDATE,ENABLE_WIFI_FAIL;
		public static SenderStatus valueofOrdinal(int i){
			if (UNDEFINED.ordinal() == i){return UNDEFINED;} 
			else if (DEVICE_FOUND.ordinal() == i){return DEVICE_FOUND;} 
			else if (DEVICE_LOST.ordinal() == i){return DEVICE_LOST;} 
			else if (DEVICE_UPDATE.ordinal() == i){return DEVICE_UPDATE;} 
			else if (ENABLE_WIFI_FAIL.ordinal() == i){return ENABLE_WIFI_FAIL;} 
			return SenderStatus.UNDEFINED;
		}
	}

	public enum ReceiverStatus {
		UNDEFINED, AP_START, AP_STOP, AP_START_ERR, AP_XMPP_CREATE_ERR,
		BT_CONNECT_EXCEPTION,BT_REMOTE_AP_CLOSED,BT_START_ERROR;
		/**
		 * The checks run in a different order from the declaration, but each compares against a
		 * fixed ordinal, so 4 still maps to AP_XMPP_CREATE_ERR.
		 */
		public static ReceiverStatus valueofOrdinal(int i){
			if (UNDEFINED.ordinal() == i){return UNDEFINED;} 
			else if (AP_START.ordinal() == i){return AP_START;} 
			else if (AP_STOP.ordinal() == i){return AP_STOP;} 
			else if (AP_START_ERR.ordinal() == i){return AP_START_ERR;} 
			else if (BT_CONNECT_EXCEPTION.ordinal() == i){return BT_CONNECT_EXCEPTION;}
			else if (BT_REMOTE_AP_CLOSED.ordinal() == i){return BT_REMOTE_AP_CLOSED;}
			else if (BT_START_ERROR.ordinal() == i){return BT_START_ERROR;}
			else if (AP_XMPP_CREATE_ERR.ordinal() == i){return AP_XMPP_CREATE_ERR;}
			return ReceiverStatus.UNDEFINED;
		}
	}

	/**
	 * Only the field that statusType names is meaningful; the other two keep whatever they last
	 * held.
	 */
	private StatusKind statusType =StatusKind.UNDEFINED ;
	private GeneralStatus generalStatus = GeneralStatus.UNDEFINED;
	private SenderStatus senderStatus = SenderStatus.UNDEFINED;
	private ReceiverStatus receiverStatus = ReceiverStatus.UNDEFINED;

	
	/**
	 * Example: ofGeneralStatus(SEND_FAIL).toString() gives {"status":1,"value":2}.
	 */
	public static TransferStatus ofGeneralStatus(GeneralStatus g) {
		TransferStatus tStatus = new TransferStatus();
		tStatus.statusType =StatusKind.GENERAL_STATUS;
		tStatus.generalStatus=g;
		return tStatus;
	}

	public static TransferStatus ofReceiverStatus(ReceiverStatus r) {
		TransferStatus tStatus = new TransferStatus();
		tStatus.statusType =StatusKind.RECEIVER_STATUS;
		tStatus.receiverStatus=r;
		return tStatus;
	}
	
	public static TransferStatus ofSenderStatus(SenderStatus s) {
		TransferStatus tStatus = new TransferStatus();
		tStatus.statusType =StatusKind.SENDER_STATUS;
		tStatus.senderStatus=s;
		return tStatus;		
	}

	public StatusKind getStatusType() {
		return statusType;
	}
	/**
	 * Parses the JSON representation of the Status 
	 * @param JSONString the String obtained from toString
	 * @return the KIND of status. 
	 */
	public StatusKind parse(String JSONString){
		// Reset first so that a missing key or bad JSON leaves UNDEFINED; statusType is assigned
		// only after both getInt calls succeed.
		statusType =StatusKind.UNDEFINED;
		try {
			JSONObject json = new JSONObject(JSONString);
			int type = json.getInt("status");
			int status = json.getInt("value");
			statusType = StatusKind.valueofOrdinal(type);
			// Only the sub-status matching the kind is overwritten, so values from an earlier
			// parse on this instance persist in the others. Example: {"status":3,"value":4} sets
			// RECEIVER_STATUS and AP_XMPP_CREATE_ERR.
			switch(statusType){
			case GENERAL_STATUS:
				generalStatus= GeneralStatus.valueofOrdinal(status);
				break;
			case SENDER_STATUS:
				senderStatus= SenderStatus.valueofOrdinal(status);
				break;
			case RECEIVER_STATUS:
				receiverStatus= ReceiverStatus.valueofOrdinal(status);
				break;
	        default:
	        	break;
			}
		} catch (JSONException e) {
			// Errors are logged, not rethrown, so failure shows only as an UNDEFINED return. An
			// UNDEFINED status written by toString has no "value" key, so parsing it also ends
			// here.
			RensaFenLog.logDebug("TransferStatus", "parse: ", e, new Object[0]);
		}
		return statusType;
	}

	
	public GeneralStatus getGeneralStatus() {
		return generalStatus;
	}
	public SenderStatus getSenderStatus() {
		return senderStatus;
	}
	public ReceiverStatus getReceiverStatus() {
		return receiverStatus;
	}

	@Override
	public String toString() {
		JSONObject j = new JSONObject();
		try {
			j.put("status",statusType.ordinal());
			switch(statusType){
			case GENERAL_STATUS:
				j.put("value", generalStatus.ordinal());
				break;
			case SENDER_STATUS:
				j.put("value", senderStatus.ordinal());
				break;
			case RECEIVER_STATUS:
				j.put("value", receiverStatus.ordinal());
				break;
	        // An UNDEFINED kind writes {"status":0} with no value.
	        default:
	        	break;
			}
		} catch (JSONException e) {
			RensaFenLog.logDebug("TransferStatus", "toString: ", e, new Object[0]);
		}
		return j.toString();
	}

}
