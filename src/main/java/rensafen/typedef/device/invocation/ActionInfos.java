package rensafen.typedef.device.invocation;

import rensafen.typedef.device.Action;
import rensafen.typedef.device.Argument;
import rensafen.typedef.device.Service;
import rensafen.typedef.property.PropertyDefinition;

/**
 * Builds the call of a service action from the service description.
 */
public class ActionInfos {

    /**
     * Null when the service is null or has no such action. Each argument is typed like the
     * property it relates to.
     */
    public static ActionInfo find(Service service, String actionName) {
        if (service == null) {
            return null;
        }
        Action action = service.findAction(actionName);
        if (action == null) {
            return null;
        }
        ActionInfo info = new ActionInfo(service.getDeviceId(), service.getType(), actionName);
        for (Argument argument : action.getArguments()) {
            PropertyDefinition related = service.getPropertyDefinition(argument.getRelatedProperty());
            Class<?> valueType = related == null ? String.class : related.getDataType().getJavaClass();
            PropertyDefinition definition = new PropertyDefinition(argument.getName(), valueType);
            if (argument.getDirection() == Argument.Direction.OUT) {
                info.getResults().addProperty(definition, null);
            } else {
                info.getArguments().addProperty(definition, null);
            }
        }
        return info;
    }
}
