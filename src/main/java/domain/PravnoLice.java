package domain;

/**
 * A partner that is a legal person. DatabaseBroker does not save these yet.
 */
public class PravnoLice extends PoslovniPartner {

}
