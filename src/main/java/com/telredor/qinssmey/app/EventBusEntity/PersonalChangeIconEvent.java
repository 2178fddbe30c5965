package com.telredor.qinssmey.app.EventBusEntity;

import com.telredor.qinssmey.mvp.model.entity.personal.PersonaDataBean;

/**
 * Posted after the user's data changed, so the personal page can refresh name and avatar.
 */
public class PersonalChangeIconEvent {
    private PersonaDataBean personaDataBean;

    public PersonalChangeIconEvent(PersonaDataBean personaDataBean) {
        this.personaDataBean = personaDataBean;
    }

    public PersonaDataBean getPersonaDataBean() {
        return personaDataBean;
    }
}
